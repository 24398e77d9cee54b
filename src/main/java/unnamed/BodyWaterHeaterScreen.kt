/*
 * Lays out a remote-control screen as a centred column with a row of paired controls above a grid
 * of toggle buttons. Each control sends a numeric key type through onClick, and its flag is
 * whether findKeyByType returns null for that type on the given remote, which may itself be null.
 * The more button alone ignores the key lookups, taking matching as its flag and calling
 * onMoreClick.
 */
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

@Composable
fun BodyWaterHeater(
    matching: Boolean = true,
    remote: Remote? = null,
    onClick: (Int) -> Unit = {},
    onMoreClick: () -> Unit = {}
) {
    Column(
        modifier =
            fillMaxSize
                .bg()
                .padding(vertical = 196.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Order matters: the four flags line up with onFirstPlus, onFirstMinus, onSecondPlus and
        // onSecondMinus below, each true when findKeyByType returns null for the key type that
        // callback sends.
        val missingKeys =
            booleanArrayOf(
                findKeyByType(800, remote) == null,
                findKeyByType(1011, remote) == null,
                findKeyByType(811, remote) == null,
                findKeyByType(812, remote) == null
            )
        // Only the first pair gets icons here, with its text turned off; matching is passed
        // through unchanged.
        LeftAndRight(
            enabled = missingKeys,
            matching = matching,
            volumeTextRes = R.string.rc_text_temp,
            plusIcon1 = Icons.Filled.PowerSettingsNew,
            minusIcon1 = Icons.Filled.Settings,
            showFirstText = false,
            onFirstPlus = { onClick(800) },
            onFirstMinus = { onClick(1011) },
            onSecondPlus = { onClick(811) },
            onSecondMinus = { onClick(812) }
        )
        // The fourth argument is again true when the key is missing; the more item passes
        // matching instead and calls onMoreClick rather than sending a key type.
        val items = listOf(
            ToggleButtonState(
                R.mipmap.ic_mode_on, R.mipmap.ic_mode_on, R.string.key_type_mode,
                findKeyByType(832, remote) == null
            ) { onClick(832) },
            ToggleButtonState(
                0, 0, 0,
                findKeyByType(817, remote) == null,
                true, "OK", "OK"
            ) { onClick(817) },
            ToggleButtonState(
                R.mipmap.ic_more, R.mipmap.ic_more, 0,
                matching
            ) { onMoreClick() }
        )
        // The 16 dp top padding separates the grid from the row above, and the full-width box
        // centres the grid horizontally.
        Box(
            modifier =
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            GridFlowRow(
                modifier = contentPadding,
                btnList = items,
                matching = matching
            )
        }
    }
}
