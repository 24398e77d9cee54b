/*
 * Shared Compose pieces for button screens: a flow grid of toggle cells, two plus/minus button
 * groups, a three-part no/ok bar, helpers that hide a bottom sheet, and a pulsing alpha value.
 * When their matching flag is set, clickable buttons share one look: they go through bg with
 * highlightColor and are faded by matchModeBtnBgAlpha. Flags in each item or in the enabled array
 * dim a button to alpha 0.222 and drop its click handler. In the grid, a click updates local
 * selection state first, then calls the caller's callback, then the item's own handler.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Remove
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 通用修饰符
 */
val contentPadding = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
/**
 * Insets padding for the navigation bar is applied first, so content fills only the space left
 * above the bar.
 */
val navBarFillModifier = Modifier.navigationBarsPadding().fillMaxSize()

/**
 * 按钮列表的流式网格
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
@Composable
fun GridFlowRow(
    modifier: Modifier = Modifier,
    btnList: List<ToggleButtonState>,
    matching: Boolean = false,
    showLabel: Boolean = false,
    maxPerRow: Int = 4,
    useSelection: Boolean = false,
    selectedStart: Int = 0,
    useCycle: Boolean = false,
    cycleIndex: Int = btnList.size - 1,
    maxIndex: Int = btnList.size - 1,
    onLongSelect: (ToggleButtonState) -> Unit = {},
    onSelect: (ToggleButtonState) -> Unit = {},
) {
    // With no items nothing is drawn and no selection state is remembered.
    if (btnList.isEmpty()) return
    // Holds the selected index, or -1 when selection is off; -1 never equals an index, so no cell
    // reads as selected. Because useSelection and selectedStart are the remember keys, changing
    // either resets the selection to the clamped start.
    val state = remember(useSelection, selectedStart) { mutableIntStateOf(if (useSelection) selectedStart.coerceIn(0, btnList.size) else -1) }
    // maxPerRow caps cells per row, and SpaceBetween pushes the first and last cells of each row
    // to its edges.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = maxPerRow
    ) {
        val iconModifier =
            Modifier
                .size(52.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(surfaceColor)
        // Cells are 52dp squares matching the icon box, or 108x128dp when a label goes under the
        // icon; the 16dp bottom padding spaces the rows.
        val cellModifier =
            Modifier
                .padding(start = 1.dp, end = 1.dp, bottom = 16.dp)
                .width(if (showLabel) 108.dp else 52.dp)
                .height(if (showLabel) 128.dp else 52.dp)
                .background(surfaceColor, RoundedCornerShape(15.dp))
                .clip(RoundedCornerShape(15.dp))
        btnList.forEachIndexed { index, item ->
            // The label is read only where it is shown: items without one (labelRes 0) are never shown
            // with labels.
            if (showLabel && item.label.isBlank()) item.label = stringResource(item.labelRes)
            // Per-cell toggle, used only when selection is off; it lets several cells be toggled
            // at once, independently of the shared index.
            var checked by remember { mutableStateOf(false) }
            val itemModifier =
                if (item.checked) {
                    cellModifier.alpha(0.222f)
                } else {
                    (if (matching) cellModifier.bg(highlightColor()).alpha(matchModeBtnBgAlpha()) else cellModifier)
                        .combinedClickable(
                            onLongClick = {
                                onLongSelect(item)
                                item.onLongClicked()
                            },
                            onClick = {
                                if (useSelection) {
                                    // The cycle cell steps the selection forward instead of
                                    // selecting itself. With 5 items and the defaults cycleIndex =
                                    // maxIndex = 4: from 2 it goes to 3; from 3 it reaches 4,
                                    // skips the cycle cell to 5, and wraps past maxIndex to 0.
                                    if (useCycle && cycleIndex == index) {
                                        state.intValue += 1
                                        if (state.intValue == cycleIndex) state.intValue += 1
                                        if (state.intValue > maxIndex) state.intValue = 0
                                    } else {
                                        // Any other cell becomes the single selected index,
                                        // replacing the previous one.
                                        state.intValue = index
                                    }
                                } else {
                                    checked = !checked
                                }
                                onSelect(item)
                                item.onClicked()
                            }
                        )
                }

            // Picks between textOn and textOff. For the cycle cell it follows item.checked alone;
            // for others it is true when the cell is neither the selected index nor toggled, or
            // when item.checked is set.
            val selectedNow = if (useCycle && cycleIndex == index) item.checked else (state.intValue != index && !checked) || item.checked

            Column(
                modifier = itemModifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = iconModifier,
                    contentAlignment = Alignment.Center
                ) {
                    // Display priority: item.selected shows text, else item.pressed shows a vector
                    // image, else a drawable resource is shown.
                    if (item.selected) {
                        surfaceText(
                            text = if (selectedNow) item.textOn else item.textOff
                        )
                    } else if (item.pressed) {
                        // Same rule as the drawable branch below: the cycle cell shows the off
                        // vector unless item.checked, and other cells show it while selected or
                        // toggled and not item.checked.
                        val hideIcon = if (useCycle && cycleIndex == index) !item.checked else (state.intValue == index || checked) && !item.checked
                        Image(
                            imageVector = if (hideIcon) item.imageVectorOff else item.imageVectorOn,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    } else {
                        // E.g. selection on, state 1, cell 1 not checked: defaultIconRes; cell 2:
                        // iconRes; a checked cell always gets iconRes.
                        val iconRes = if (useCycle && cycleIndex == index) {
                            if (item.checked) {
                                item.iconRes
                            } else {
                                item.defaultIconRes
                            }
                        } else {
                            if ((state.intValue == index || checked) && !item.checked) {
                                item.defaultIconRes
                            } else {
                                item.iconRes
                            }
                        }
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
                // The label box takes the space below the icon box inside the taller labelled
                // cell.
                if (showLabel) {
                    Box(
                        modifier = fillMaxSize
                            .bg(primaryColor(0.8f))
                            .padding(horizontal = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        onPrimaryText(
                            text = item.label,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

/**
 * `通道加减与音量加减`
 */
@Composable
fun LeftAndRight(
    enabled: BooleanArray = booleanArrayOf(false, false, false, false),
    matching: Boolean = false,
    channelTextRes: Int = R.string.rc_tv_text_channel,
    volumeTextRes: Int = R.string.rc_tv_text_volume,
    plusIcon1: ImageVector = Icons.Outlined.Add,
    minusIcon1: ImageVector = Icons.Outlined.Remove,
    plusIcon2: ImageVector = Icons.Outlined.Add,
    minusIcon2: ImageVector = Icons.Outlined.Remove,
    showFirstText: Boolean = true,
    showSecondText: Boolean = true,
    onFirstPlus: () -> Unit = {},
    onFirstMinus: () -> Unit = {},
    onSecondPlus: () -> Unit = {},
    onSecondMinus: () -> Unit = {}
) {
    // Two equal groups share the row: each gets weight 1f, with a 12dp spacer between them.
    Row(
        modifier = contentPadding,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Built inside the outer Row so weight applies; both groups reuse it and split the width
        // evenly. The 45dp corner radius on a 65dp height gives pill-shaped ends.
        val groupModifier = Modifier
            .weight(1f)
            .height(65.dp)
            .background(surfaceColor, RoundedCornerShape(45.dp))
            .padding(horizontal = 6.dp)
        val buttonModifier = Modifier
            .clip(CircleShape)
            .size(40.dp)
        Row(
            modifier = groupModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // enabled[0..3] map to first plus, first minus, second plus, second minus; the array
            // needs at least four entries. A true entry fades that button and removes its click.
            Box(
                modifier = if (enabled[0]) {
                    buttonModifier.alpha(0.222f)
                } else {
                    (if (matching) buttonModifier.bg(highlightColor()).alpha(matchModeBtnBgAlpha()) else buttonModifier)
                        .clickable { onFirstPlus() }
                }
            ) {
                primaryIcon(plusIcon1)
            }
            Spacer(modifier = Modifier.size(2.dp))
            // The label is faded only when both buttons of its group are flagged; otherwise it
            // keeps full primaryColor.
            if (showFirstText) {
                surfaceText(
                    text = stringResource(channelTextRes),
                    modifier = Modifier.weight(1f),
                    color = if (enabled[0] && enabled[1]) primaryColor().copy(alpha = 0.222f) else primaryColor(),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    autoSize = true,
                    style = AppTypography.captionStyle
                )
            } else {
                // With no label, a weighted divider fills the middle so the two buttons stay at
                // the group's ends.
                VerticalDivider(modifier = Modifier.weight(1f).padding(vertical = 16.dp))
            }
            Spacer(modifier = Modifier.size(2.dp))
            Box(
                modifier = if (enabled[1]) {
                    buttonModifier.alpha(0.222f)
                } else {
                    (if (matching) buttonModifier.bg(highlightColor()).alpha(matchModeBtnBgAlpha()) else buttonModifier)
                        .clickable { onFirstMinus() }
                }
            ) {
                primaryIcon(minusIcon1)
            }
        }
        Spacer(modifier = Modifier.size(12.dp))
        Row(
            modifier = groupModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = if (enabled[2]) {
                    buttonModifier.alpha(0.222f)
                } else {
                    (if (matching) buttonModifier.bg(highlightColor()).alpha(matchModeBtnBgAlpha()) else buttonModifier)
                        .clickable { onSecondPlus() }
                }
            ) {
                primaryIcon(plusIcon2)
            }
            Spacer(modifier = Modifier.size(2.dp))
            if (showSecondText) {
                surfaceText(
                    text = stringResource(volumeTextRes),
                    modifier = Modifier.weight(1f),
                    color = if (enabled[2] && enabled[3]) primaryColor().copy(alpha = 0.222f) else primaryColor(),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    autoSize = true,
                    style = AppTypography.captionStyle
                )
            } else {
                VerticalDivider(modifier = Modifier.padding(vertical = 6.dp))
            }
            Spacer(modifier = Modifier.size(2.dp))
            Box(
                modifier = if (enabled[3]) {
                    buttonModifier.alpha(0.222f)
                } else {
                    (if (matching) buttonModifier.bg(highlightColor()).alpha(matchModeBtnBgAlpha()) else buttonModifier)
                        .clickable { onSecondMinus() }
                }
            ) {
                primaryIcon(minusIcon2)
            }
        }
    }
}

/**
 * 匹配视图的三段带副标题文字对话框
 */
@Composable
fun OtherMatchBar(
    modifier: Modifier = Modifier,
    applianceName: String,
    onClickNo: () -> Unit,
    onClickOk: () -> Unit
) {
    // Layout reads left to right as cancel, name panel, confirm.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the outer corners are rounded, so the buttons and the centre panel form one pill
        // shape; clip uses the same shape so the button's drawing stays inside it.
        val leftShape = RoundedCornerShape(topStart = 45.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 45.dp)
        Button(
            onClick = onClickNo,
            modifier = Modifier
                .height(48.dp)
                .weight(1f)
                .clip(leftShape),
            shape = leftShape,
            content = CancelIconLambda
        )
        // The weights total 3.66, so this panel takes about 45% of the width (1.66/3.66) and each
        // button about 27%. At 82dp it is taller than the 48dp buttons, which the row centres
        // vertically.
        Box(
            modifier = Modifier
                .height(82.dp)
                .weight(1.66f)
                .clip(RoundedCornerShape(15.dp))
                .background(primaryColor(), RoundedCornerShape(15.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = fillMaxSize,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Two lines: the given name, then a fixed string resource; each may wrap to two
                // lines and shrink to fit.
                onPrimaryText(text = applianceName, textAlign = TextAlign.Center, maxLines = 2, autoSize = true)
                onPrimaryText(text = stringResource(R.string.rc_text_appliance_answer), textAlign = TextAlign.Center, maxLines = 2, autoSize = true)
            }
        }
        val rightShape = RoundedCornerShape(topStart = 0.dp, topEnd = 45.dp, bottomEnd = 45.dp, bottomStart = 0.dp)
        Button(
            onClick = onClickOk,
            modifier = Modifier
                .height(48.dp)
                .weight(1f)
                .clip(rightShape),
            shape = rightShape,
            content = CheckCircleIconLambda
        )
    }
}

/**
 * 关闭的BottomSheetScaffold
 */
@OptIn(ExperimentalMaterial3Api::class)
fun CoroutineScope.closeBottomSheet(
    sheetState: SheetState,
    onCompletion: () -> Unit,
    onHidden: () -> Unit
) {
    // invokeOnCompletion runs after the hide job ends, whether it finished or was cancelled.
    // onHidden fires only if the sheet is no longer visible, while onCompletion fires on every
    // outcome, always after onHidden.
    launch { sheetState.hide() }.invokeOnCompletion {
        if (!sheetState.isVisible) onHidden()
        onCompletion()
    }
}

/**
 * 关闭的BottomSheetScaffold
 */
@OptIn(ExperimentalMaterial3Api::class)
fun CoroutineScope.closeBottomSheet(
    sheetState: SheetState,
    onHidden: () -> Unit
) = closeBottomSheet(sheetState, {}, onHidden)

/**
 * Returns an alpha that moves from 1 to 0.33 over 1000ms and back again, a full cycle every 2
 * seconds. Reading .value during composition makes each caller recompose on every animation frame.
 * Each call site remembers its own transition, so cells composed at different times can pulse out
 * of step.
 */
@Composable
fun matchModeBtnBgAlpha(): Float {
    val btnBgAlphaTrans =
        rememberInfiniteTransition("背景透明度动画")
    return btnBgAlphaTrans.animateFloat(
        initialValue = 1f,
        targetValue = 0.33f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "透明度的动画"
    ).value
}
