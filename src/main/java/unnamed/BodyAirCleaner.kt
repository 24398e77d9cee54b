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
import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Remote

/**
 * Shows the air cleaner key grid. Each key reports its key type through onKeyClick, and the last
 * key calls onMoreClick instead.
 */
@Composable
fun BodyAirCleaner(
    selected: Boolean = true,
    remote: Remote? = null,
    onKeyClick: (Int) -> Unit = {},
    onMoreClick: () -> Unit = {}
) {
    // The 196.dp vertical padding applies to both top and bottom, which narrows the space where
    // Arrangement.Center places the grid.
    Column(
        modifier = fillMaxSize
            .bg()
            .padding(
                horizontal = 0.dp,
                vertical = 196.dp
            ), // Modifier.padding(horizontal = ,vertical=) 指定相对于父元素填充
        verticalArrangement = Arrangement.Center, // 列中子元素 对齐方式
        horizontalAlignment = Alignment.CenterHorizontally, // 行中子元素 对齐方式
    ) {
        // 显示格子键
        Box(
            modifier = Modifier // Modifier 是一个修饰符 Box容器
                .padding( // padding 上下左右之间的空隙距离
                    top = 16.dp
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Each key passes the same type number to findKeyByType and to onKeyClick, so change
            // both together. A key is checked when findKeyByType returns null, meaning no key of
            // that type is found. defaultIconRes and iconRes name the same image, so checked never changes
            // the icon. The last key takes its checked state from selected, which is also passed
            // to GridFlowRow.
            GridFlowRow(
                contentPadding,
                listOf(
                    ToggleButtonState(
                        R.mipmap.ic_power_on,
                        R.mipmap.ic_power_on,
                        findKeyByType(800, remote) == null, // 判断是否有某个按键
                        {
                            onKeyClick(800)
                        }
                    ),
                    ToggleButtonState(
                        R.mipmap.ic_mode_on,
                        R.mipmap.ic_mode_on,
                        findKeyByType(832, remote) == null, // 判断是否有某个按键
                        {
                            onKeyClick(832)
                        }
                    ),
                    ToggleButtonState(
                        R.mipmap.ic_auto,
                        R.mipmap.ic_auto,
                        findKeyByType(900, remote) == null, // 判断是否有某个按键
                        {
                            onKeyClick(900)
                        }
                    ),
                    ToggleButtonState(
                        R.mipmap.ic_clock,
                        R.mipmap.ic_clock,
                        findKeyByType(876, remote) == null, // 判断是否有某个按键
                        {
                            onKeyClick(876)
                        }
                    ),
                    ToggleButtonState(
                        R.mipmap.ic_wind_speed,
                        R.mipmap.ic_wind_speed,
                        findKeyByType(838, remote) == null, // 判断是否有某个按键
                        {
                            onKeyClick(838)
                        }
                    ),
                    ToggleButtonState(
                        R.mipmap.ic_swing_v_on,
                        R.mipmap.ic_swing_v_on,
                        findKeyByType(835, remote) == null, // 判断是否有某个按键
                        {
                            onKeyClick(835)
                        }
                    ),
                    ToggleButtonState(
                        R.mipmap.ic_swing_h_on,
                        R.mipmap.ic_swing_h_on,
                        findKeyByType(834, remote) == null, // 判断是否有某个按键
                        {
                            onKeyClick(834)
                        }
                    ),
                    ToggleButtonState(
                        R.mipmap.ic_more,
                        R.mipmap.ic_more,
                        selected,
                        {
                            onMoreClick()
                        }
                    ),
                ),
                selected
            )
        }
    }
}
