/*
 * Draws a remote-control screen as a Compose column: a direction pad with a bottom row laid over
 * it, a spacer, then a pair of plus/minus controls and a grid of two toggle buttons. Each control
 * gets a flag from findKeyByType on the optional remote and a click lambda that passes a fixed
 * type code to onKey. onAction goes only to the bottom row's left click. The matching switch
 * reaches every child and also sets the spacer height.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Remote

/**
 * Every parameter has a default, so the screen can be called with no arguments; with the defaults,
 * clicks do nothing and remote is null.
 */
@Composable
fun BodyProjector(
    matching: Boolean = true,
    remote: Remote? = null,
    onKey: (Int) -> Unit = {},
    onAction: () -> Unit = {},
) {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start) {
        // Each flag is true when findKeyByType returns null for its code; none are remembered, so
        // they are recomputed on every recomposition.
        val noUp = findKeyByType(818, remote) == null
        val noDown = findKeyByType(819, remote) == null
        val noLeft = findKeyByType(820, remote) == null
        val noRight = findKeyByType(821, remote) == null
        val noOk = findKeyByType(817, remote) == null
        Box(modifier = Modifier.fillMaxWidth()) {
            // Arguments are positional, so flags and callbacks must stay in the order
            // DirectionKeyboard declares them; here both run 818, 819, 820, 821, then 817.
            DirectionKeyboard(matching,
                noUp,
                noDown,
                noLeft,
                noRight,
                noOk,
                remember(onKey) { {onKey(818)} },
                remember(onKey) { {onKey(819)} },
                remember(onKey) { {onKey(820)} },
                remember(onKey) { {onKey(821)} },
                remember(onKey) { {onKey(817)} })
            val noPowerKey = findKeyByType(800, remote) == null
            // Sends the same type code that noPowerKey checks, then returns its Boolean argument
            // unchanged. Keyed on onKey so the lambda is rebuilt only when onKey changes.
            val onPowerClick: (Boolean) -> Boolean = remember(onKey) {
                { onKey(800); it }
            }
            // matchParentSize makes this box cover the same area as the keyboard without changing
            // its size, so the bottom row sits in its bottom-start corner, inset 16dp on each
            // side.
            Box(modifier = Modifier
                .matchParentSize()
                .padding(horizontal = 16.dp), contentAlignment = Alignment.BottomStart) {
                // The more key is disabled by the same matching switch as the layout.
                DirectionKeyboardBottom(matching = matching,
                    disableMoreKey = matching,
                    disablePowerKey = noPowerKey,
                    onClickLeft = onAction,
                    onClickRight = onPowerClick)
            }
        }
        // The gap is 16dp when matching and 32dp otherwise.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(if (matching) 16.dp else 32.dp))
        // The 96dp padding applies both above and below this section.
        Column(modifier = Modifier.padding(vertical = 96.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Flag order must match the handler order below: 813, 814, 809, 810 map to onFirstPlus,
            // onFirstMinus, onSecondPlus and onSecondMinus.
            val leftRight = booleanArrayOf(
                findKeyByType(813, remote) == null,
                findKeyByType(814, remote) == null,
                findKeyByType(809, remote) == null,
                findKeyByType(810, remote) == null,
            )
            // Each callback is remembered with onKey as its key, like those in the direction pad,
            // so the lambdas keep their identity until onKey changes.
            LeftAndRight(enabled = leftRight,
                matching = matching,
                channelTextRes = R.string.rc_text_zoom,
                onFirstPlus = remember(onKey) {
                    {onKey(813)}
                },
                onFirstMinus = remember(onKey) {
                    {onKey(814)}
                },
                onSecondPlus = remember(onKey) {
                    {onKey(809)}
                },
                onSecondMinus = remember(onKey) {
                    {onKey(810)}
                })

            val noMenuKey = findKeyByType(822, remote) == null
            // The same icon is passed for both states; only the click lambda is remembered, so the
            // state object itself is rebuilt on each recomposition.
            val menuBtnState = ToggleButtonState(
                R.mipmap.ic_menu, R.mipmap.ic_menu, R.string.key_type_menu,
                noMenuKey,
                remember(onKey) {
                    {onKey(822)}
                },
            )

            val noMuteKey = findKeyByType(804, remote) == null
            val muteBtnState = ToggleButtonState(
                R.mipmap.ic_mute, R.mipmap.ic_mute, R.string.key_type_mute,
                noMuteKey,
                remember(onKey) {
                    {onKey(804)}
                },
            )
            // List order sets the order the grid receives, menu first and mute second.
            val onStates = listOf(menuBtnState, muteBtnState)
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                GridFlowRow(
                    modifier = contentPadding,
                    btnList = onStates,
                    matching = matching,
                )
            }
        }
    }
}
