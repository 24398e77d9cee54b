/*
 * Builds a full-screen Compose remote-control panel with a direction pad, a bottom row, a grid of
 * four buttons and a number pad in a bottom sheet. For most buttons, one integer code is used
 * twice: once to ask findKeyByType whether the remote has that key, which sets the button's flag,
 * and once as the value sent to onKeyPressed when it is tapped. The bottom row's left action calls
 * onClose. The keypad button only flips the local showSheet state, and that state alone decides
 * whether the sheet is composed. The matching flag changes the spacing and is passed through to
 * the child layouts.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Remote

@Suppress("ktlint:standard:function-naming")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BodyCamera(matching: Boolean = true, remote: Remote? = null, onKeyPressed: (Int) -> Unit = NoopIntHandler, onClose: () -> Unit = NoopClickAction) {
    // This scope is tied to this composition and is used only to run the sheet's suspend hide()
    // call.
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded false, the sheet may stop in a half-open state before it fully
    // expands.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // The remembered flag lasts across recompositions. It is set by the keypad grid entry and
    // cleared by dismissing or closing the sheet.
    var showSheet by remember { mutableStateOf(false) }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
    ) {
        Box(Modifier.fillMaxWidth()) {
            // Each flag is true when the remote has no key with that code
            DirectionKeyboard(
                matching,
                findKeyByType(818, remote) == null,
                findKeyByType(819, remote) == null,
                findKeyByType(820, remote) == null,
                findKeyByType(821, remote) == null,
                findKeyByType(817, remote) == null,
                { onKeyPressed(818) },
                { onKeyPressed(819) },
                { onKeyPressed(820) },
                { onKeyPressed(821) },
                { onKeyPressed(817) },
            )
            // matchParentSize gives this overlay the same bounds as the direction keyboard without
            // changing the outer Box's size, so the bottom row sits over the keyboard's lower-left
            // corner.
            Box(modifier = Modifier.matchParentSize().padding(horizontal = 16.dp), contentAlignment = Alignment.BottomStart) {
                // disableMoreKey follows matching directly rather than a key lookup.
                DirectionKeyboardBottom(
                    matching = matching,
                    disableMoreKey = matching,
                    disablePowerKey = findKeyByType(800, remote) == null,
                    onClickLeft = onClose,
                ) {
                    onKeyPressed(800)
                    // The trailing lambda returns its argument unchanged after sending code 800.
                    it
                }
            }
        }

        // The gap is 16.dp when matching is true and 32.dp when it is false.
        Spacer(Modifier.fillMaxWidth().height(if (matching) 16.dp else 32.dp))

        Column(
            modifier = Modifier.padding(bottom = 96.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The keypad entry passes matching where the other entries pass a
            // missing-key flag. It opens the sheet instead of sending a code.
            val gridItems = listOf(
                ToggleButtonState(R.mipmap.ic_menu, R.mipmap.ic_menu, R.string.key_type_menu, findKeyByType(822, remote) == null) { onKeyPressed(822) },
                ToggleButtonState(R.mipmap.ic_camera, R.mipmap.ic_camera, R.string.key_type_shutter_one, findKeyByType(852, remote) == null) { onKeyPressed(852) },
                ToggleButtonState(R.mipmap.ic_vice_camera, R.mipmap.ic_vice_camera, R.string.key_type_shutter_two, findKeyByType(853, remote) == null) { onKeyPressed(853) },
                ToggleButtonState(R.mipmap.ic_number_kb, R.mipmap.ic_number_kb, R.string.key_type_num, matching) { showSheet = true },
            )


            Box(modifier = Modifier.padding(top = 16.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
                // matching is passed to the grid as well, in addition to the keypad entry's own
                // flag.
                GridFlowRow(contentPadding, gridItems, matching)
            }

        }

        if (showSheet) {
            // Dismissing by swipe or by tapping outside resets showSheet, which removes the sheet
            // from composition.
            ModalBottomSheet(onDismissRequest = { showSheet = false }, sheetState = bottomSheetState) {
                // The twelve flags follow the order of codes 1–9, 803, 0 and 805. The close
                // callback animates the sheet shut first and clears showSheet only once it is no
                // longer visible, so the sheet is not removed partway through the hide animation.
                NumberKeyboard(
                    booleanArrayOf(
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
                    { scope.launch { bottomSheetState.hide() }.invokeOnCompletion { if (!bottomSheetState.isVisible) showSheet = false } },
                    { onKeyPressed(it) }
                )
            }
        }
    }
}
