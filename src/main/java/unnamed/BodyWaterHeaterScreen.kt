package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Remote

/**
 * Renders a fixed set of water-heater controls; each button sends its key type code to onClick,
 * while the last menu item calls onMoreClick.
 */
@Composable
fun BodyWaterHeater(
    isOn: Boolean = true,
    remote: Remote? = null,
    onClick: (Int) -> Unit = {},
    onMoreClick: () -> Unit = {}
) {
    Column(
        modifier =
            ScreenBackground
                .fillScreen()
                .padding(vertical = 196.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each entry is true when the remote has no key of that type, in the same order as the
        // handlers below: 800, 1011, 811, 812.
        val hasTemp =
            booleanArrayOf(
                ThemeUtils.findKeyByType(800, remote) == null,
                ThemeUtils.findKeyByType(1011, remote) == null,
                ThemeUtils.findKeyByType(811, remote) == null,
                ThemeUtils.findKeyByType(812, remote) == null
            )
        leftAndRight(
            hasTemp = hasTemp,
            isOn = isOn,
            labelStringResId = R.string.rc_text_temp,
            iconPlus = Icons.Filled.PowerSettingsNew,
            iconMinus = Icons.Filled.Settings,
            showValue = false,
            onPlusClickEnabledListen = { onClick(800) },
            onMinusClickEnabledListen = { onClick(1011) },
            onPlusClickJustListen = { onClick(811) },
            onMinusClickJustListen = { onClick(812) }
        )
        // The fourth MenuItem argument is again true when the key is missing; the more item passes
        // isOn instead and calls onMoreClick rather than sending a key type.
        val items = listOf(
            MenuItem(
                R.mipmap.ic_mode_on, R.mipmap.ic_mode_on, R.string.key_type_mode,
                ThemeUtils.findKeyByType(832, remote) == null
            ) { onClick(832) },
            MenuItem(
                0, 0, 0,
                ThemeUtils.findKeyByType(817, remote) == null,
                isJustText = true, "OK", "OK"
            ) { onClick(817) },
            MenuItem(
                R.mipmap.ic_more, R.mipmap.ic_more, 0,
                isOn
            ) { onMoreClick() }
        )
        Box(
            modifier =
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            gridFlowRow(
                contentPadding = DefaultGridPadding,
                menuItems = items,
                isOn = isOn
            )
        }
    }
}
