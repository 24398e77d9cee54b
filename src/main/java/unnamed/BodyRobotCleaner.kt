/*
 * Draws a robot-cleaner remote panel, with a direction keypad and a bottom button row overlaid on
 * it inside one Box. Each key is disabled when findKeyByType finds no key of its numeric type in
 * the remote, and pressing a key passes that same type to onSelect.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixtetro.remote.entity.Remote

@Composable
fun BodyRobotCleaner(matching: Boolean = true,
            remote: Remote? = null,
            onSelect: (Int) -> Unit = {},
            onClick: () -> Unit = {}) {
    Column(
        fillMaxSize.bg(),
        verticalArrangement = Arrangement.Top
    ){
        Box(Modifier.fillMaxWidth()) {
            // The disable flags and the press lambdas are positional and follow the same type
            // order (818, 819, 820, 821, 817), so both lists must change together.
            DirectionKeyboard(matching, findKeyByType(818, remote) == null, findKeyByType(819, remote) == null,
                findKeyByType(820, remote) == null, findKeyByType(821, remote) == null,
                findKeyByType(817, remote) == null, { onSelect(818) }, { onSelect(819) }, {
                    onSelect(820)
                }, { onSelect(821) }, { onSelect(817) }
            )
            //底部的按钮用box叠加显示
            Box(Modifier.matchParentSize().padding(horizontal = 16.dp), contentAlignment = Alignment.BottomStart) {
                // The more key is disabled whenever matching is true, and the power key maps to
                // type 800.
                DirectionKeyboardBottom(
                    matching = matching, disableMoreKey = matching,
                    disablePowerKey = findKeyByType(800, remote) == null, onClickLeft = onClick, onClickRight = { onSelect(800); it }
                )
            }
        }
    }
}
