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
fun BodyRobotCleaner(enabled: Boolean = true,
            remote: Remote? = null,
            onSelect: (Int) -> Unit = {},
            onClick: () -> Unit = {}) {
    Column(
        screenModifier.screenBackground(),
        verticalArrangement = Arrangement.Top
    ){
        Box(Modifier.fillMaxWidth()) {
            // Each flag is true when the remote has no key of that type, and the same type is
            // passed to onSelect.
            DirectionKeyboard(enabled, ThemeUtils.findKeyByType(818, remote) == null, ThemeUtils.findKeyByType(819, remote) == null,
                ThemeUtils.findKeyByType(820, remote) == null, ThemeUtils.findKeyByType(821, remote) == null,
                ThemeUtils.findKeyByType(817, remote) == null, { onSelect(818) }, { onSelect(819) }, {
                    onSelect(820)
                }, { onSelect(821) }, { onSelect(817) }
            )
            //底部的按钮用box叠加显示
            Box(Modifier.matchParentSize().padding(horizontal = 16.dp), contentAlignment = Alignment.BottomStart) {
                // matchParentSize sizes this box to the keyboard without changing the outer Box's
                // measured size, so the bottom buttons overlay its lower edge.
                DirectionKeyboardBottom(
                    active = enabled, backActive = enabled,
                    enabled = ThemeUtils.findKeyByType(800, remote) == null, onBack = onClick, onTurbo = { onSelect(800); it }
                )
            }
        }
    }
}
