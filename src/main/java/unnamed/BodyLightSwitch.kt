/*
 * Draws a phone-style keypad for a remote: three rows of digits 1 to 9, then a row with 0, a power
 * key and a menu key, all as round buttons. Before layout it asks findKeyByType once for each key
 * type (0 to 9 and 800) and records which ones are absent. Each key button then either gets a
 * click handler that passes its key type to onKeyClick, or is drawn at 0.222 alpha with no handler
 * at all. Only the menu button works differently, depending on matching and calling onMenuClick.
 * Nothing is remembered between recompositions, so the availability array is rebuilt from remote
 * on every pass.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Remote

/**
 * onKeyClick receives the key type, not the button's position. Digit buttons pass their own digit
 * and the power button passes 800, so callers can look the key up by the same type used in
 * disabledCodes.
 */
@Composable
fun BodyLightSwitch(
    matching: Boolean = true,
    remote: Remote? = null,
    onKeyClick: (Int) -> Unit = {},
    onMenuClick: () -> Unit = {}
) {

    // true where the remote has no key of that type: 0..9, then 800
    val disabledCodes = booleanArrayOf(
        findKeyByType(0, remote) == null, findKeyByType(1, remote) == null, findKeyByType(2, remote) == null,
        findKeyByType(3, remote) == null, findKeyByType(4, remote) == null, findKeyByType(5, remote) == null,
        findKeyByType(6, remote) == null, findKeyByType(7, remote) == null, findKeyByType(8, remote) == null,
        findKeyByType(9, remote) == null, findKeyByType(800, remote) == null
    )
    // The fixed 48dp side and 128dp top and bottom padding leave the keypad's width to the screen,
    // and the rows spread their buttons across that width.
    Column(
        modifier = fillMaxSize
            .bg()
            .padding(horizontal = 48.dp, vertical = 128.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // All four rows share mod, and each row uses SpaceBetween, so its three buttons sit at the
        // left edge, the centre and the right edge.
        val mod = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth()

        // The shadow comes before the clip so it is drawn outside the circle. Each button adds
        // either alpha or clickable to this same chain, so a disabled button has no click target
        // rather than a handler that does nothing.
        val buttonMod = Modifier
            .shadow(2.dp, CircleShape)
            .size(56.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surface)

        Row(modifier = mod, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // Digit buttons read disabledCodes at the index equal to their digit, because the
            // array lists types 0 to 9 in order. For example, if the remote has no type-1 key,
            // disabledCodes[1] is true and this button is dimmed.
            val modifier =
                if (disabledCodes[1]) buttonMod.alpha(.222f)
                else buttonMod.clickable { onKeyClick(1) }
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                primaryText("1", fontSize = MaterialTheme.typography.titleLarge.fontSize)
            }

            val modifier2 =
                if (disabledCodes[2]) buttonMod.alpha(.222f)
                else buttonMod.clickable { onKeyClick(2) }
            Box(modifier = modifier2, contentAlignment = Alignment.Center) {
                primaryText("2", fontSize = MaterialTheme.typography.titleLarge.fontSize)
            }

            val modifier3 =
                if (disabledCodes[3]) buttonMod.alpha(.222f)
                else buttonMod.clickable { onKeyClick(3) }
            Box(modifier = modifier3, contentAlignment = Alignment.Center) {
                primaryText("3", fontSize = MaterialTheme.typography.titleLarge.fontSize)
            }
        }

        Row(modifier = mod, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            val modifier4 =
                if (disabledCodes[4]) buttonMod.alpha(.222f)
                else buttonMod.clickable { onKeyClick(4) }
            Box(modifier = modifier4, contentAlignment = Alignment.Center) {
                primaryText("4", fontSize = MaterialTheme.typography.titleLarge.fontSize)
            }

            val modifier5 =
                if (disabledCodes[5]) buttonMod.alpha(.222f)
                else buttonMod.clickable { onKeyClick(5) }
            Box(modifier = modifier5, contentAlignment = Alignment.Center) {
                primaryText("5", fontSize = MaterialTheme.typography.titleLarge.fontSize)
            }

            val modifier6 =
                if (disabledCodes[6]) buttonMod.alpha(.222f)
                else buttonMod.clickable { onKeyClick(6) }
            Box(modifier = modifier6, contentAlignment = Alignment.Center) {
                primaryText("6", fontSize = MaterialTheme.typography.titleLarge.fontSize)
            }
        }

        Row(modifier = mod, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            val modifier7 =
                if (disabledCodes[7]) buttonMod.alpha(.222f)
                else buttonMod.clickable { onKeyClick(7) }
            Box(modifier = modifier7, contentAlignment = Alignment.Center) {
                primaryText("7", fontSize = MaterialTheme.typography.titleLarge.fontSize)
            }

            val modifier8 =
                if (disabledCodes[8]) buttonMod.alpha(.222f)
                else buttonMod.clickable { onKeyClick(8) }
            Box(modifier = modifier8, contentAlignment = Alignment.Center) {
                primaryText("8", fontSize = MaterialTheme.typography.titleLarge.fontSize)
            }

            val modifier9 =
                if (disabledCodes[9]) buttonMod.alpha(.222f)
                else buttonMod.clickable { onKeyClick(9) }
            Box(modifier = modifier9, contentAlignment = Alignment.Center) {
                primaryText("9", fontSize = MaterialTheme.typography.titleLarge.fontSize)
            }
        }

        Row(modifier = mod, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // The 0 key uses titleMedium while 1 to 9 use titleLarge, so its label is drawn
            // smaller.
            val key0Modifier =
                if (disabledCodes[0]) buttonMod.alpha(.222f)
                else buttonMod.clickable { onKeyClick(0) }
            Box(modifier = key0Modifier, contentAlignment = Alignment.Center) {
                primaryText("0", fontSize = MaterialTheme.typography.titleMedium.fontSize)
            }

            // Index 10 holds the result for type 800, the only entry whose index differs from its
            // key type. Any key type added to the array must keep these indices aligned with the
            // buttons that read them.
            val powerKeyModifier =
                if (disabledCodes[10]) buttonMod.alpha(.222f)
                else buttonMod.clickable { onKeyClick(800) }
            Box(modifier = powerKeyModifier, contentAlignment = Alignment.Center) {
                primaryIconPainter(painterResource(R.mipmap.ic_power_on))
            }
            // The menu button is gated by matching, not by the remote. With the default of true it
            // is always dimmed and ignores taps.
            val menuModifier =
                if (matching) buttonMod.alpha(.222f)
                else buttonMod.clickable { onMenuClick() }
            // Only the icon differs from the power button; the shape, size and dimming come from
            // the same buttonMod.
            Box(modifier = menuModifier, contentAlignment = Alignment.Center) {
                primaryIconPainter(painterResource(R.mipmap.ic_more))
            }
        }
    }
}
