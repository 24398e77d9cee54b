/*
 * Draws a remote-control screen with a direction pad and power row at the top, a pair of
 * left/right controls, and an eight-button grid below them. Each control pairs one fixed integer
 * key type with two uses: findKeyByType looks it up in remote to set the control's flag, and a
 * click passes the same number to onKeyCode. The number-pad grid button opens a modal bottom sheet
 * through isFirstSheetShown. A second sheet, shown while isSecondSheetShown is true, lists remotes
 * from RemoteRepository. All sheet and selection state lives in remember, so it survives
 * recomposition but resets when BodyDVD leaves composition.
 */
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
 * The opt-in is needed because ModalBottomSheet and rememberModalBottomSheetState are experimental
 * Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BodyDVD(
    matching: Boolean = true,
    remote: Remote? = null,
    onKeyCode: (Int) -> Unit = {},
    onClose: () -> Unit = {}
) {
    // This scope is tied to this composition and is cancelled when BodyDVD leaves it. It runs the
    // first sheet's hide animation and is also handed to LazyRemoteListBuilder.
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    // The delegate lets the click and dismiss lambdas assign a plain Boolean and still trigger
    // recomposition. The number-pad button sets it to true, and both closing paths set it back to
    // false.
    var isFirstSheetShown by remember { mutableStateOf(false) }
    val secondSheetState = rememberModalBottomSheetState()
    // This is kept as a MutableState object rather than a delegate because the holder itself is
    // passed to LazyRemoteListBuilder, which can then read or write it.
    val isSecondSheetShown = remember { mutableStateOf(false) }
    // The selection starts as null and is passed as a holder to the list builder in the second
    // sheet.
    val selectedItem = remember { mutableStateOf<RemoteEntity?>(null) }
    val context = LocalContext.current

    Column(modifier = fillMaxSize.bg(), verticalArrangement = Arrangement.Top) {
        // Children of this Box are drawn in order on top of one another: the direction pad, then
        // RemoteBoundTV, then the bottom-row overlay.
        Box(modifier = Modifier.fillMaxWidth()) {
            // A key the remote doesn't have is shown disabled
            DirectionKeyboard(
                matching,
                findKeyByType(818, remote) == null,
                findKeyByType(819, remote) == null,
                findKeyByType(820, remote) == null,
                findKeyByType(821, remote) == null,
                findKeyByType(817, remote) == null,
                { onKeyCode(818) },
                { onKeyCode(819) },
                { onKeyCode(820) },
                { onKeyCode(821) },
                { onKeyCode(817) }
            )
            // Because it comes after DirectionKeyboard in the Box, it is drawn over the pad.
            RemoteBoundTV(matching, remote)
            // matchParentSize takes the Box's size after the other children are measured. The
            // overlay therefore follows the pad's size without enlarging it, and it places the row
            // at bottom-start inside 16dp side insets.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.BottomStart
            ) {
                // The power key uses type 800 for both the lookup and the click, while the more
                // key is disabled purely by matching. onClickRight sends 800 and then returns its
                // argument unchanged.
                DirectionKeyboardBottom(
                    disablePowerKey = findKeyByType(800, remote) == null,
                    disableMoreKey = matching,
                    matching = matching,
                    onClickLeft = onClose,
                    onClickRight = { on ->
                        onKeyCode(800)
                        on
                    }
                )
            }
        }
        // The gap below the top area is 16dp when matching is true and 32dp otherwise.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(if (matching) 16.dp else 32.dp))
        // The 96dp bottom padding keeps free space under the grid.
        Column(
            modifier = Modifier
                .padding(bottom = 96.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Flag order and callback order line up as 830 and 831 for the first pair, shown with
            // the SkipPrevious and SkipNext icons, then 809 and 810 for the second pair.
            // Reordering one without the other would tie a flag to the wrong key.
            LeftAndRight(
                enabled = booleanArrayOf(
                    findKeyByType(830, remote) == null,
                    findKeyByType(831, remote) == null,
                    findKeyByType(809, remote) == null,
                    findKeyByType(810, remote) == null
                ),
                matching = matching,
                plusIcon1 = Icons.Filled.SkipPrevious,
                minusIcon1 = Icons.Filled.SkipNext,
                showFirstText = false,
                onFirstPlus = { onKeyCode(830) },
                onFirstMinus = { onKeyCode(831) },
                onSecondPlus = { onKeyCode(809) },
                onSecondMinus = { onKeyCode(810) }
            )
            // List order is the grid order. iconRes and defaultIconRes are the same, so a button looks the
            // same in either state.
            val buttons = listOf(
                ToggleButtonState(
                    R.mipmap.ic_play_pause,
                    R.mipmap.ic_play_pause,
                    R.string.key_type_pause_play,
                    findKeyByType(826, remote) == null,
                    { onKeyCode(826) }
                ),
                ToggleButtonState(
                    R.mipmap.ic_stop,
                    R.mipmap.ic_stop,
                    R.string.key_type_stop,
                    findKeyByType(827, remote) == null,
                    { onKeyCode(827) }
                ),
                ToggleButtonState(
                    R.mipmap.ic_fast_rewind,
                    R.mipmap.ic_fast_rewind,
                    R.string.key_type_rewind,
                    findKeyByType(825, remote) == null,
                    { onKeyCode(825) }
                ),
                ToggleButtonState(
                    R.mipmap.ic_fast_forward,
                    R.mipmap.ic_fast_forward,
                    R.string.key_type_forward,
                    findKeyByType(824, remote) == null,
                    { onKeyCode(824) }
                ),
                ToggleButtonState(
                    R.mipmap.ic_menu,
                    R.mipmap.ic_menu,
                    R.string.key_type_menu,
                    findKeyByType(822, remote) == null,
                    { onKeyCode(822) }
                ),
                ToggleButtonState(
                    R.mipmap.ic_mute,
                    R.mipmap.ic_mute,
                    R.string.key_type_mute,
                    findKeyByType(804, remote) == null,
                    { onKeyCode(804) }
                ),
                ToggleButtonState(
                    R.mipmap.ic_number_kb,
                    R.mipmap.ic_number_kb,
                    R.string.key_type_num,
                    matching,
                    { isFirstSheetShown = true }
                ),
                ToggleButtonState(
                    R.mipmap.ic_open,
                    R.mipmap.ic_open,
                    R.string.key_type_open,
                    findKeyByType(839, remote) == null,
                    { onKeyCode(839) }
                )
            )
            // With gradient tied to matching, the grid styling changes with the screen mode.
            Box(modifier = Modifier.padding(top = 16.dp)
                .fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The number-pad entry puts matching in its flag slot instead of a lookup result,
                // and its click opens the keypad sheet instead of sending a code.
                GridFlowRow(
                    modifier = contentPadding,
                    btnList = buttons,
                    matching = matching
                )
            }
        }
    }
    // The sheet exists only while the flag is true. A swipe or scrim tap reaches onDismissRequest,
    // which clears the flag.
    if (isFirstSheetShown) {
        ModalBottomSheet(onDismissRequest = {
            isFirstSheetShown = false
        }, sheetState = sheetState) {
            // The twelve flags run in this order: type 1 to 9, then 803, 0 and 805. That order
            // must match NumberKeyboard's key layout. onKeyClick forwards whatever code the keypad
            // reports.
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
                        // The flag is cleared only after the hide animation finishes or is
                        // cancelled, which is when invokeOnCompletion fires. This lets the sheet
                        // slide out before leaving composition; clearing it first would remove the
                        // sheet at once.
                        isFirstSheetShown = false
                    }
                },
                onKeyClick = { onKeyCode(it) }
            )
        }
    }
    // Unlike the first sheet, this one reads and clears the flag through .value, because it is
    // held as a MutableState object.
    if (isSecondSheetShown.value) {
        ModalBottomSheet(onDismissRequest = {
            isSecondSheetShown.value = false
        }, sheetState = secondSheetState) {
            // navigationBarsPadding keeps the last rows above the system navigation bar.
            LazyColumn(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxWidth()
            ) {
                // The builder's result is applied to this LazyListScope through invoke(this).
                // getRemotesByType(1) is called again each time this sheet content recomposes.
                LazyRemoteListBuilder(
                    RemoteRepository.holder.getInstance().getRemotesByType(1),
                    context,
                    remote,
                    coroutineScope,
                    secondSheetState,
                    selectedItem,
                    isSecondSheetShown
                ).invoke(this)
            }
        }
    }
}
