package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Remote
import kotlinx.coroutines.launch

/**
 * DVD remote screen. Each key is looked up on `remote` by type and shown disabled when the lookup
 * gives null. Clicks report that type through onKeyCode.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BodyDVD(
    fullScreen: Boolean = true,
    remote: Remote? = null,
    onKeyCode: (Int) -> Unit = {},
    onClose: () -> Unit = {}
) {
    // Used to hide the keypad sheet and passed to the remote list builder.
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    // While true, the number keypad sheet is shown. The keypad grid button sets it, and dismissing
    // the sheet or hiding it after onExpand clears it.
    var isFirstSheetShown by remember { mutableStateOf(false) }
    val secondSheetState = rememberModalBottomSheetState()
    var isSecondSheetShown by remember { mutableStateOf(false) }
    var selectedItem by remember { mutableStateOf<Remote?>(null) }
    val context = LocalContext.current

    Column(modifier = backgroundModifier(screenBackground), verticalArrangement = Arrangement.Top) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // A key the remote doesn't have is shown disabled
            DirectionKeyboard(
                fullScreen,
                isLeftDisabled = ThemeUtils.findKeyByType(818, remote) == null,
                isRightDisabled = ThemeUtils.findKeyByType(819, remote) == null,
                isDownDisabled = ThemeUtils.findKeyByType(820, remote) == null,
                isUpDisabled = ThemeUtils.findKeyByType(821, remote) == null,
                isOkDisabled = ThemeUtils.findKeyByType(817, remote) == null,
                onLeft = { onKeyCode(818) },
                onRight = { onKeyCode(819) },
                onDown = { onKeyCode(820) },
                onUp = { onKeyCode(821) },
                onOk = { onKeyCode(817) }
            )
            // RemoteBoundTV is drawn after DirectionKeyboard in the same Box, so it stacks on top
            // of it.
            RemoteBoundTV(fullScreen, remote)
            // matchParentSize overlays the Box without growing it, so the bottom row sits over the
            // keyboard's lower-left corner.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.BottomStart
            ) {
                // onPower sends 800 and returns the state it was given unchanged.
                DirectionKeyboardBottom(
                    isPowerOnDisabled = ThemeUtils.findKeyByType(800, remote) == null,
                    showSetting = fullScreen,
                    fullScreen = fullScreen,
                    onBack = onClose,
                    onPower = { on ->
                        onKeyCode(800)
                        on
                    }
                )
            }
        }
        // The gap is 16dp in full screen and 32dp otherwise.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(if (fullScreen) 16.dp else 32.dp))
        Column(
            modifier = Modifier
                .padding(bottom = 96.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The flags must stay in left, right, top, bottom order (830, 831, 809, 810) to match
            // the four callbacks below.
            leftAndRight(
                disabled = booleanArrayOf(
                    ThemeUtils.findKeyByType(830, remote) == null,
                    ThemeUtils.findKeyByType(831, remote) == null,
                    ThemeUtils.findKeyByType(809, remote) == null,
                    ThemeUtils.findKeyByType(810, remote) == null
                ),
                showIndicator = fullScreen,
                leftIcon = Icons.Filled.SkipPrevious,
                rightIcon = Icons.Filled.SkipNext,
                highlighted = false,
                onLeft = { onKeyCode(830) },
                onRight = { onKeyCode(831) },
                onTop = { onKeyCode(809) },
                onBottom = { onKeyCode(810) }
            )
            // List order is the grid order. onIcon and offIcon are the same, so a button looks the
            // same in either state.
            val buttons = listOf(
                ToggleButtonState(
                    onIcon = R.mipmap.ic_play_pause,
                    offIcon = R.mipmap.ic_play_pause,
                    nameRId = R.string.key_type_pause_play,
                    isDisabled = ThemeUtils.findKeyByType(826, remote) == null,
                    onClick = { onKeyCode(826) }
                ),
                ToggleButtonState(
                    onIcon = R.mipmap.ic_stop,
                    offIcon = R.mipmap.ic_stop,
                    nameRId = R.string.key_type_stop,
                    isDisabled = ThemeUtils.findKeyByType(827, remote) == null,
                    onClick = { onKeyCode(827) }
                ),
                ToggleButtonState(
                    onIcon = R.mipmap.ic_fast_rewind,
                    offIcon = R.mipmap.ic_fast_rewind,
                    nameRId = R.string.key_type_rewind,
                    isDisabled = ThemeUtils.findKeyByType(825, remote) == null,
                    onClick = { onKeyCode(825) }
                ),
                ToggleButtonState(
                    onIcon = R.mipmap.ic_fast_forward,
                    offIcon = R.mipmap.ic_fast_forward,
                    nameRId = R.string.key_type_forward,
                    isDisabled = ThemeUtils.findKeyByType(824, remote) == null,
                    onClick = { onKeyCode(824) }
                ),
                ToggleButtonState(
                    onIcon = R.mipmap.ic_menu,
                    offIcon = R.mipmap.ic_menu,
                    nameRId = R.string.key_type_menu,
                    isDisabled = ThemeUtils.findKeyByType(822, remote) == null,
                    onClick = { onKeyCode(822) }
                ),
                ToggleButtonState(
                    onIcon = R.mipmap.ic_mute,
                    offIcon = R.mipmap.ic_mute,
                    nameRId = R.string.key_type_mute,
                    isDisabled = ThemeUtils.findKeyByType(804, remote) == null,
                    onClick = { onKeyCode(804) }
                ),
                ToggleButtonState(
                    onIcon = R.mipmap.ic_number_kb,
                    offIcon = R.mipmap.ic_number_kb,
                    nameRId = R.string.key_type_num,
                    isDisabled = fullScreen,
                    onClick = { isFirstSheetShown = true }
                ),
                ToggleButtonState(
                    onIcon = R.mipmap.ic_open,
                    offIcon = R.mipmap.ic_open,
                    nameRId = R.string.key_type_open,
                    isDisabled = ThemeUtils.findKeyByType(839, remote) == null,
                    onClick = { onKeyCode(839) }
                )
            )
            // With gradient tied to fullScreen, the grid styling changes with the screen mode.
            Box(modifier = Modifier.padding(top = 16.dp)
                .fillMaxWidth(), contentAlignment = Alignment.Center) {
                gridFlowRow(
                    contentPadding = defaultGridPadding,
                    buttons = buttons,
                    gradient = fullScreen
                )
            }
        }
    }
    // The sheet stays in composition only while the flag is set. A swipe or outside tap goes
    // through onDismissRequest, which clears it.
    if (isFirstSheetShown) {
        ModalBottomSheet(onDismissRequest = {
            isFirstSheetShown = false
        }, sheetState = sheetState) {
            // The 12 flags follow the keypad's button order: types 1 to 9, then 803, 0, 805.
            // Reordering them disables the wrong buttons.
            NumberKeyboard(
                disables = booleanArrayOf(
                    ThemeUtils.findKeyByType(1, remote) == null,
                    ThemeUtils.findKeyByType(2, remote) == null,
                    ThemeUtils.findKeyByType(3, remote) == null,
                    ThemeUtils.findKeyByType(4, remote) == null,
                    ThemeUtils.findKeyByType(5, remote) == null,
                    ThemeUtils.findKeyByType(6, remote) == null,
                    ThemeUtils.findKeyByType(7, remote) == null,
                    ThemeUtils.findKeyByType(8, remote) == null,
                    ThemeUtils.findKeyByType(9, remote) == null,
                    ThemeUtils.findKeyByType(803, remote) == null,
                    ThemeUtils.findKeyByType(0, remote) == null,
                    ThemeUtils.findKeyByType(805, remote) == null
                ),
                onExpand = {
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        // The flag is cleared only after hide() finishes, so the sheet can animate
                        // out before it leaves composition. invokeOnCompletion also runs if the
                        // launch is cancelled, so the flag cannot stay set.
                        isFirstSheetShown = false
                    }
                },
                onKeyCode = { onKeyCode(it) }
            )
        }
    }
    // While the flag is set, this sheet shows the remotes of type 1. The list builder's callbacks
    // write back the selected remote and the sheet's visibility.
    if (isSecondSheetShown) {
        ModalBottomSheet(onDismissRequest = {
            isSecondSheetShown = false
        }, sheetState = secondSheetState) {
            LazyColumn(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxWidth()
            ) {
                LazyRemoteListBuilder(
                    RemoteRepository.getRemotesByType(1),
                    context,
                    remote,
                    coroutineScope,
                    secondSheetState,
                    currentRemote = { selectedItem = it },
                    currentShown = { isSecondSheetShown = it }
                )
            }
        }
    }
}
