/*
 * Draws a TV remote-control screen in Jetpack Compose and turns each button press into a numeric
 * key type passed to the caller's onClickKey callback, always with a key value of 0. BodyTV lays
 * out a direction pad, a bottom row with more and power buttons, paired plus and minus keys, a
 * grid of function keys and, on demand, a number keypad in a modal bottom sheet. Most buttons are
 * checked with findKeyByType against the given remote, and a null result disables or dims them.
 * The matching flag is passed down to every part and switches between compact sizing with tinted
 * key backgrounds and the wider default layout. For remote types 11 and 5, RemoteBoundTV adds a
 * second power button that sends key 800 through a separately bound remote, whose id is kept in
 * shared preferences under the TV remote's id.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Remote
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every disable flag is recomputed from remote on each recomposition. The only state this
 * composable keeps itself is whether the number keypad sheet is open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BodyTV(
    matching: Boolean = true,
    remote: Remote?,
    onClickKey: (keyType: Int, keyValue: Int) -> Unit,
    onClickMore: () -> Unit
) {
    // The scope lives as long as this composable and runs the sheet-hide animation started by the
    // keypad's close action.
    val coroutineScope = rememberCoroutineScope()
    // Shared between the sheet and the close action, which hides the sheet before the visibility
    // flag is cleared.
    val sheetState = rememberModalBottomSheetState()
    // True while the number keypad sheet is on screen. It is set only by the number grid button
    // outside matching mode, and cleared on dismiss or after a finished hide.
    val mShowBottomSheet = remember { mutableStateOf(false) }

    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {

        // Holds the direction pad and stacks the bound-box power button and the more and power row
        // over it, because later children of a Box draw on top of earlier ones.
        Box(
            Modifier
                .fillMaxWidth()
        ) {
            // A key is disabled when the remote has no code for it
            val disableUp = findKeyByType(818, remote) == null
            val disableDown = findKeyByType(819, remote) == null
            val disableLeft = findKeyByType(820, remote) == null
            val disableRight = findKeyByType(821, remote) == null
            val disableOk = findKeyByType(817, remote) == null

            // Key types are wired as up 818, down 819, left 820, right 821 and ok 817. The disable
            // flags and the click lambdas use the same numbers, so a key is clickable only when
            // findKeyByType finds its own type.
            DirectionKeyboard(
                matching,
                disableUp,
                disableDown,
                disableLeft,
                disableRight,
                disableOk,
                { onClickKey(818, 0) },
                { onClickKey(819, 0) },
                { onClickKey(820, 0) },
                { onClickKey(821, 0) }
            ) {
                onClickKey(817, 0)
            }

            // && binds tighter than ||, so this reads as (remote != null && type 11) or (remote !=
            // null && type 5). A null remote never shows the bound-box button.
            if (remote != null && remote.type == 11 || remote != null && remote.type == 5) {
                RemoteBoundTV(matching, remote)
            }

            // Takes the size of the direction-pad Box and pins its content to the bottom-start
            // corner. The more and power buttons therefore sit over the pad's lower edge instead
            // of taking a row of their own.
            Box(
                Modifier
                    .matchParentSize()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.BottomStart
            ) {
                val disablePower = findKeyByType(800, remote) == null
                // disableMoreKey is tied to matching, so the more button is dimmed and unclickable
                // in matching mode.
                DirectionKeyboardBottom(
                    matching = matching,
                    disableMoreKey = matching,
                    disablePowerKey = disablePower,
                    onClickLeft = onClickMore
                ) {
                    // Sends power key 800 and then returns the requested state unchanged. The
                    // power icon therefore flips on every press, whether or not the send did
                    // anything.
                    onClickKey(800, 0)
                    it
                }
            }
        }

        // Matching mode uses half the gap: 16 dp against 32 dp.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(if (matching) 16.dp else 32.dp)
        )

        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(bottom = 96.dp)) {
            // The flag order 807, 808, 809, 810 must match onFirstPlus, onFirstMinus, onSecondPlus, onSecondMinus in
            // LeftAndRight.
            val disableNums = booleanArrayOf(
                findKeyByType(807, remote) == null,
                findKeyByType(808, remote) == null,
                findKeyByType(809, remote) == null,
                findKeyByType(810, remote) == null
            )
            // onSecondMinus is the trailing lambda, so 810 reaches LeftAndRight as its last
            // callback.
            LeftAndRight(
                disableNums,
                matching,
                onFirstPlus = { onClickKey(807, 0) },
                onFirstMinus = { onClickKey(808, 0) },
                onSecondPlus = { onClickKey(809, 0) }
            ) {
                onClickKey(810, 0)
            }

            Box(
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Each entry takes two icon resources, a label resource and a disabled flag. The
                // click handler below tells entries apart by label, so two entries that share a
                // label need another field to separate them.
                GridFlowRow(
                    contentPadding,
                    listOf(
                        ToggleButtonState(
                            R.mipmap.ic_home,
                            R.mipmap.ic_home,
                            R.string.key_type_home,
                            findKeyByType(1010, remote) == null
                        ),
                        ToggleButtonState(
                            R.mipmap.ic_menu,
                            R.mipmap.ic_menu,
                            R.string.key_type_menu,
                            findKeyByType(822, remote) == null
                        ),
                        ToggleButtonState(
                            R.mipmap.ic_number_kb,
                            R.mipmap.ic_number_kb,
                            R.string.key_type_num,
                            matching && findKeyByType(1, remote) == null
                        ),
                        ToggleButtonState(
                            R.mipmap.ic_back,
                            R.mipmap.ic_back,
                            R.string.key_type_back,
                            findKeyByType(806, remote) == null
                        ),
                        ToggleButtonState(
                            R.mipmap.ic_tv,
                            R.mipmap.ic_tv,
                            R.string.key_type_tv_av,
                            findKeyByType(801, remote) == null
                        ),
                        ToggleButtonState(
                            R.mipmap.ic_mute,
                            R.mipmap.ic_mute,
                            R.string.key_type_mute,
                            findKeyByType(804, remote) == null
                        ),
                        ToggleButtonState(
                            R.mipmap.ic_pause,
                            R.mipmap.ic_pause,
                            R.string.key_type_pause,
                            findKeyByType(826, remote) == null
                        ),
                        ToggleButtonState(
                            R.mipmap.ic_exit,
                            R.mipmap.ic_exit,
                            R.string.key_type_back,
                            findKeyByType(823, remote) == null
                        ),
                    ),
                    matching
                ) {
                    // Dispatch goes by label resource, not by list position.
                    when (it.labelRes) {
                        R.string.key_type_home -> {
                            onClickKey(1010, 0)
                        }

                        R.string.key_type_menu -> {
                            onClickKey(822, 0)
                        }

                        // Outside matching mode the number button is always enabled and opens the
                        // keypad sheet instead of sending a key. In matching mode it sends key
                        // type 1 and is disabled when the remote has no code for type 1.
                        R.string.key_type_num -> {
                            if (matching) {
                                onClickKey(1, 0)
                            } else {
                                mShowBottomSheet.value = true
                            }
                        }

                        R.string.key_type_back -> {
                            // The exit button shares the back label; its own icon tells it apart.
                            onClickKey(if (it.iconRes == R.mipmap.ic_exit) 823 else 806, 0)
                        }

                        R.string.key_type_tv_av -> {
                            onClickKey(801, 0)
                        }

                        R.string.key_type_mute -> {
                            onClickKey(804, 0)
                        }

                        R.string.key_type_pause -> {
                            onClickKey(826, 0)
                        }

                        R.string.key_type_back -> {
                            onClickKey(823, 0)
                        }
                    }
                }
            }
        }
    }

    // isTrue just reads the state's value. The sheet enters composition only while the flag is set
    // and leaves it once the flag is cleared.
    if (mShowBottomSheet.isTrue()) {
        ModalBottomSheet(
            onDismissRequest = { mShowBottomSheet.value = false },
            sheetState = sheetState
        ) {
            // Twelve disable flags, in the order of key types 1 to 9, then 803, 0 and 805. Each
            // tapped key is forwarded unchanged as onClickKey(keyType, 0).
            NumberKeyboard(
                disabled = booleanArrayOf(
                    findKeyByType(1, remote) == null,
                    findKeyByType(2, remote) == null,
                    findKeyByType(3, remote) == null,
                    findKeyByType(4, remote) == null,
                    findKeyByType(5, remote) == null,
                    findKeyByType(6, remote) == null,
                    findKeyByType(7, remote) == null,
                    findKeyByType(8, remote) == null,
                    findKeyByType(9, remote) == null,
                    findKeyByType(803, remote) == null,
                    findKeyByType(0, remote) == null,
                    findKeyByType(805, remote) == null
                ),
                onClose = {
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        // The hide coroutine can end with the sheet still shown, for example when
                        // it is cancelled, so the flag is cleared only once the sheet is really
                        // gone. Clearing it straight away would drop the sheet from composition
                        // before its hide animation finished.
                        if (!sheetState.isVisible) {
                            mShowBottomSheet.value = false
                        }
                    }
                }
            ) { keyType ->
                onClickKey(keyType, 0)
            }
        }
    }
}

/**
 * Reads the current value, so a caller inside composition subscribes to the state just as reading
 * value directly would.
 */
fun MutableState<Boolean>.isTrue(): Boolean = value

// direction
@Composable
fun DirectionKeyboard(
    matching: Boolean = true,
    disableUpKey: Boolean = false,
    disableDownKey: Boolean = false,
    disableLeftKey: Boolean = false,
    disableRightKey: Boolean = false,
    disableOkKey: Boolean = false,
    onClickUp: () -> Unit,
    onClickDown: () -> Unit,
    onClickLeft: () -> Unit,
    onClickRight: () -> Unit,
    onClickOk: () -> Unit,
) {
    // Outer padding shrinks from 24 dp to 12 dp in matching mode. The padding sits outside the
    // fixed 260 dp height, so it changes the total height rather than the pad's own.
    val paddingMain = if (matching) 12.dp else 24.dp

    Box(
        Modifier
            .padding(paddingMain)
            .fillMaxWidth()
            .height(260.dp),
        contentAlignment = Alignment.Center
    ) {
        val paddingChild = 16.dp

        // One interaction source per key feeds both its clickable and its pressed-state flow,
        // which is how the pad image knows which key is held.
        val interactionSource_up = remember { MutableInteractionSource() }
        val interactionSource_left = remember { MutableInteractionSource() }
        val interactionSource_right = remember { MutableInteractionSource() }
        val interactionSource_down = remember { MutableInteractionSource() }
        val interactionSource_ok = remember { MutableInteractionSource() }

        val isUpClicked = interactionSource_up.collectIsPressedAsState()
        val isLeftClicked = interactionSource_left.collectIsPressedAsState()
        val isRightClicked = interactionSource_right.collectIsPressedAsState()
        val isDownClicked = interactionSource_down.collectIsPressedAsState()
        val isOkClicked = interactionSource_ok.collectIsPressedAsState()

        // Its value carries no meaning. Each click flips it only to change the LaunchedEffect key
        // and restart the delayed reset.
        val isDebounceEnabled = remember { mutableStateOf(false) }
        // Holds the drawable id of the pad image. bg_kb_direction is the resting image, and each
        // press swaps in one of five pressed images.
        val padBackground = remember { mutableIntStateOf(R.mipmap.bg_kb_direction) }

        // Show the background of the pressed key
        when {
            // Runs during composition, so while a key is held its image is chosen again on every
            // recomposition. The order up, left, right, down, ok matters only if two keys report
            // pressed at once; then the earlier one wins.
            isUpClicked.value -> {
                padBackground.intValue = R.mipmap.bg_kb_up
            }
            isLeftClicked.value -> {
                padBackground.intValue = R.mipmap.bg_kb_left
            }
            isRightClicked.value -> {
                padBackground.intValue = R.mipmap.bg_kb_right
            }
            isDownClicked.value -> {
                padBackground.intValue = R.mipmap.bg_kb_down
            }
            isOkClicked.value -> {
                padBackground.intValue = R.mipmap.bg_kb_ok
            }
        }

        // 使用debounce防抖逻辑延迟重置状态
        LaunchedEffect(key1 = isDebounceEnabled.value) {
            // On each restart, this waits only if a pressed image is still showing and the up,
            // left, down and ok keys are all released. After 100 ms it returns to the resting
            // image. If another click flips the key within that time, this run is cancelled and a
            // new one starts.
            if (padBackground.intValue != R.mipmap.bg_kb_direction &&
                !isUpClicked.value && !isLeftClicked.value &&
                !isDownClicked.value && !isOkClicked.value) {
                // 当任何按钮的状态变为非点击时，启动防抖逻辑
                delay(100) // 设置防抖的延迟时间，例如100毫秒
                padBackground.intValue = R.mipmap.bg_kb_direction
            }
        }

        // Drawn first so the key areas in the Column below lie over it and take the touches.
        Image(
            painter = painterResource(id = padBackground.intValue),
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .alpha(
                    if (disableUpKey || disableDownKey || disableLeftKey || disableRightKey) {
                        // The whole pad image fades to 0.222 when any of the four arrows is
                        // disabled; a disabled ok key alone does not fade it. Otherwise it is 0.3
                        // in dark theme and fully opaque in light theme.
                        0.222f
                    } else {
                        if (isSystemInDarkTheme()) {
                            0.3f
                        } else {
                            1f
                        }
                    }
                )
        )

        // Three rows of equal weight split the inner height. With the 260 dp content height and 16
        // dp padding on each side, each row gets (260 − 32) / 3 = 76 dp in both modes.
        Column(
            Modifier
                .matchParentSize()
                .padding(paddingChild),
            verticalArrangement = Arrangement.Top
        ) {
            // Key backgrounds in matching mode use the key colour at 30% alpha over the pad image.
            val keyBgColor = highlightColor().copy(alpha = 0.3f)

            // up
            Row(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A disabled key keeps its layout slot but gets no click handler or circle, so the
                // other keys stay in place.
                Box(
                    if (disableUpKey) {
                        Modifier.fillMaxHeight()
                    } else {
                        // In matching mode the up key is given an 80 dp size and a tinted circle.
                        // Otherwise it fills half the row width and has no background of its own,
                        // leaving its look to the pad image.
                        Modifier
                            .fillMaxHeight()
                            .clickable(interactionSource_up, null) {
                                // The pressed image is set here as well as in the when above, so a
                                // tap shows even if the pressed state was never observed during a
                                // composition. Flipping the debounce flag then schedules the 100
                                // ms return to the resting image.
                                padBackground.intValue = R.mipmap.bg_kb_up
                                isDebounceEnabled.value = !isDebounceEnabled.value
                                onClickUp()
                            }
                            .run {
                                if (matching) {
                                    size(80.dp)
                                        .background(color = keyBgColor, shape = CircleShape)
                                } else {
                                    fillMaxWidth(0.5f)
                                }
                            }
                    }
                )
            }

            // left, ok, right
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, end = 32.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Left, ok and right share the middle row equally, each with weight 1, inside 32
                // dp side padding. In matching mode each gets a tinted circle; otherwise each
                // stays transparent over the pad image.
                Box(
                    if (disableLeftKey) {
                        Modifier.fillMaxHeight().weight(1f)
                    } else {
                        Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .clickable(interactionSource_left, null) {
                                padBackground.intValue = R.mipmap.bg_kb_left
                                isDebounceEnabled.value = !isDebounceEnabled.value
                                onClickLeft()
                            }
                            .run {
                                if (matching) {
                                    background(color = keyBgColor, shape = CircleShape)
                                } else {
                                    this
                                }
                            }
                    }
                )

                Box(
                    if (disableOkKey) {
                        Modifier.fillMaxHeight().weight(1f)
                    } else {
                        Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .clickable(interactionSource_ok, null) {
                                padBackground.intValue = R.mipmap.bg_kb_ok
                                isDebounceEnabled.value = !isDebounceEnabled.value
                                onClickOk()
                            }
                            .run {
                                if (matching) {
                                    background(color = keyBgColor, shape = CircleShape)
                                } else {
                                    this
                                }
                            }
                    }
                )

                Box(
                    if (disableRightKey) {
                        Modifier.fillMaxHeight().weight(1f)
                    } else {
                        Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .clickable(interactionSource_right, null) {
                                padBackground.intValue = R.mipmap.bg_kb_right
                                isDebounceEnabled.value = !isDebounceEnabled.value
                                onClickRight()
                            }
                            .run {
                                if (matching) {
                                    background(color = keyBgColor, shape = CircleShape)
                                } else {
                                    this
                                }
                            }
                    }
                )
            }

            // down
            Row(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Mirrors the up row: an 80 dp tinted circle in matching mode, or half the row
                // width otherwise.
                Box(
                    if (disableDownKey) {
                        Modifier.fillMaxHeight()
                    } else {
                        Modifier
                            .fillMaxHeight()
                            .clickable(interactionSource_down, null) {
                                padBackground.intValue = R.mipmap.bg_kb_down
                                isDebounceEnabled.value = !isDebounceEnabled.value
                                onClickDown()
                            }
                            .run {
                                if (matching) {
                                    size(80.dp)
                                        .background(color = keyBgColor, shape = CircleShape)
                                } else {
                                    fillMaxWidth(0.5f)
                                }
                            }
                    }
                )
            }
        }
    }
}

/**
 * Draws the more button at the start and the power button at the end of a full-width row. The more
 * button toggles a local flag and calls onClickLeft. The power button passes the opposite of its
 * current state to onClickRight and shows whatever that returns, so a caller can refuse the change
 * by returning the old value. Both flags restart from isMore and isPowerOn whenever those
 * arguments change.
 */
@Composable
fun DirectionKeyboardBottom(
    modifier: Modifier = Modifier,
    matching: Boolean = false,
    resIdMore: Int = R.mipmap.ic_more,
    resIdOnClickMore: Int = resIdMore,
    resIdPower: Int = R.mipmap.ic_power_on,
    resIdOnClickOFF: Int = R.mipmap.ic_power_off,
    disableMoreKey: Boolean = false,
    disablePowerKey: Boolean = false,
    isMore: Boolean = false,
    isPowerOn: Boolean = false,
    onClickLeft: () -> Unit,
    onClickRight: (Boolean) -> Boolean
) {
    val more = remember(isMore) { mutableStateOf(isMore) }
    val power = remember(isPowerOn) { mutableStateOf(isPowerOn) }
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Declared as var so the power branch can add decoration. The more Box is built first from
        // the plain value, so the reassignment changes only the power button.
        var buttonModifier = Modifier
            .size(65.dp)
            .clip(CircleShape)
            .background(surfaceColor)

        Box(
            if (disableMoreKey) {
                // Dimmed to 0.222 alpha, like the other disabled keys here, and left without a
                // click handler.
                buttonModifier.alpha(0.222f)
            } else {
                // resIdOnClickMore defaults to resIdMore, so toggling more changes the icon only
                // when the caller passes a different resource.
                buttonModifier.clickable {
                    more.value = !more.value
                    onClickLeft()
                }
            }
        ) {
            Image(
                painter = painterResource(
                    id = if (more.value) {
                        resIdMore
                    } else {
                        resIdOnClickMore
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
            )
        }

        Box(
            if (disablePowerKey) {
                buttonModifier.alpha(0.222f)
            } else {
                if (matching) {
                    // The decoration applies only in matching mode and only while power is enabled.
                    // A disabled power key keeps just the dimmed look.
                    buttonModifier = buttonModifier.bg(highlightColor()).alpha(matchModeBtnBgAlpha())
                }
                buttonModifier.clickable {
                    // Example: power is false, and a press calls onClickRight(true). BodyTV's
                    // lambda sends key 800 and returns true, so the next composition draws
                    // resIdPower.
                    power.value = onClickRight(!power.value)
                }
            }
        ) {
            Image(
                painter = painterResource(
                    id = if (power.value) {
                        resIdPower
                    } else {
                        resIdOnClickOFF
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(26.dp)
            )
        }
    }
}

// bind remote
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun RemoteBoundTV(
    matching: Boolean = false,
    remote: Remote? = null
) {
    // This scope, the sheet state, mRemote and the sheet flag are all handed to the remote list
    // builder, which performs the binding when a row is picked.
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    val mShowBottomSheet = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Holds the bound remote wrapped as RemoteEntity, or null when nothing is bound. It is
    // overwritten from the remembered lookup on each composition.
    val mRemote = remember { mutableStateOf<RemoteEntity?>(null) }
    val remoteRepository = RemoteRepository.holder.getInstance()

    // The remote bound to this TV is stored under the TV remote's id
    val id = remote?.id
    val boundRemoteId = if (id != null && !id.isBlank()) {
        // A private preferences file named remote maps a TV remote id to the bound remote's id. It
        // is read on every composition, and the elvis covers a null string.
        context.getSharedPreferences("remote", Context.MODE_PRIVATE)?.getString(id, "") ?: ""
    } else {
        ""
    }

    // This is recomputed whenever the stored id changes, so a binding saved elsewhere shows up the
    // next time this recomposes. Two wrappers of one remote never compare equal, so a wrapper made
    // on every composition would recompose this for ever.
    mRemote.value = remember(boundRemoteId) { remoteRepository.findRemoteById(boundRemoteId)?.let { RemoteEntity(it) } }

    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd
    ) {

        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val powerModifier = Modifier
                .padding(top = 16.dp)
                .size(65.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surface)
            // Read once per composition, so the click handler and the icon both use the binding as
            // it was when the button was drawn.
            val hasBoundRemote = mRemote.value != null
            Box(
                modifier = if (matching) {
                    // In matching mode this button is dimmed and has no click handler at all.
                    powerModifier.alpha(alpha = 0.222f)
                } else {
                    // A long press always opens the remote list so the box can be rebound. A plain
                    // tap sends key 800 through the bound remote, or opens the list when nothing
                    // is bound yet.
                    powerModifier.combinedClickable(
                        onLongClick = { mShowBottomSheet.value = true }
                    ) {
                        if (hasBoundRemote) {
                            // send
                            coroutineScope.sendRemoteKey(
                                context,
                                false,
                                mRemote.value?.remote,
                                800,
                                0
                            )
                        } else {
                            mShowBottomSheet.value = true
                        }
                    }
                }
            ) {
                // The on icon marks that a remote is bound, not that the box is powered.
                Image(
                    painter = painterResource(
                        id = if (hasBoundRemote) {
                            R.mipmap.ic_box_power_on
                        } else {
                            R.mipmap.ic_box_power_off
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                )
            }
        }

    }

    if (mShowBottomSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { mShowBottomSheet.value = false },
            sheetState = sheetState
        ) {
            // The candidate list is read from the repository again each time the sheet content
            // recomposes, and holds only remotes of type 1.
            val mRemoteEntityList = RemoteRepository.holder.getInstance().getRemotesByType(1)

            LazyColumn(
                Modifier
                    .navigationBarsPadding()
                    .fillMaxWidth()
            ) {
                // Picking a row binds that TV remote to this box and closes the sheet.
                LazyRemoteListBuilder(mRemoteEntityList, context, remote, coroutineScope, sheetState, mRemote, mShowBottomSheet).invoke(this)
            }

        }
    }
}
