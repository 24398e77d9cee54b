/*
 * Draws a numeric pad of twelve circular keys in a four-by-three grid, above a full-width bar that
 * calls onClose. Each key looks up its enabled flag in disabled by its position in the grid, not
 * by the code it sends, so the flag and the code differ for every key. A disabled key stays on
 * screen but faded, and it has no click handler, so onKeyClick never fires for it. The function
 * keeps no state of its own; to change which keys respond, the caller passes a new disabled array
 * and recomposition redraws the pad.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardDoubleArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.R

// Key codes passed to onKeyClick: 0-9 for digits, 803 for the look-back key, 805 for the "-/--" key.
@Composable
internal fun NumberKeyboard(
    disabled: BooleanArray = BooleanArray(12),
    onClose: () -> Unit = {},
    onKeyClick: (Int) -> Unit = {}
) {
    // Shared by all twelve keys: a 56dp circle on the surface colour. Each key appends either
    // alpha or clickable to it. Because clickable follows clip, the touch area and ripple stay
    // inside the circle.
    val deco = Modifier
        .shadow(elevation = 2.dp, shape = CircleShape)
        .size(56.dp)
        .clip(CircleShape)
        .background(MaterialTheme.colorScheme.surface)
    // Shared by the four rows. The 5dp vertical padding above and below each row leaves a 10dp gap
    // between rows.
    val row = Modifier.padding(vertical = 5.dp).fillMaxWidth()
    // The 32dp side padding sets the width that each row spreads its three keys across.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // With SpaceBetween, the first and last keys sit against the edges and the middle key is
        // centred, whatever the screen width.
        Row (modifier = row, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // In the first three rows, flag index = digit − 1. For example, disabled[4] = true
            // fades the key "5" and removes its click handler, while the other keys still respond.
            Box(
                modifier = if (disabled[0]) deco.alpha(0.222f) else deco.clickable { onKeyClick(1) },
                contentAlignment = Alignment.Center
            ) { Text(text = "1", fontSize = MaterialTheme.typography.titleLarge.fontSize) }
            Box(
                modifier = if (disabled[1]) deco.alpha(0.222f) else deco.clickable { onKeyClick(2) },
                contentAlignment = Alignment.Center
            ) { Text(text = "2", fontSize = MaterialTheme.typography.titleLarge.fontSize) }
            Box(
                modifier = if (disabled[2]) deco.alpha(0.222f) else deco.clickable { onKeyClick(3) },
                contentAlignment = Alignment.Center
            ) { Text(text = "3", fontSize = MaterialTheme.typography.titleLarge.fontSize) }
        }
        Row (modifier = row, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = if (disabled[3]) deco.alpha(0.222f) else deco.clickable { onKeyClick(4) },
                contentAlignment = Alignment.Center
            ) { Text(text = "4", fontSize = MaterialTheme.typography.titleLarge.fontSize) }
            Box(
                modifier = if (disabled[4]) deco.alpha(0.222f) else deco.clickable { onKeyClick(5) },
                contentAlignment = Alignment.Center
            ) { Text(text = "5", fontSize = MaterialTheme.typography.titleLarge.fontSize) }
            Box(
                modifier = if (disabled[5]) deco.alpha(0.222f) else deco.clickable { onKeyClick(6) },
                contentAlignment = Alignment.Center
            ) { Text(text = "6", fontSize = MaterialTheme.typography.titleLarge.fontSize) }
        }
        Row (modifier = row, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = if (disabled[6]) deco.alpha(0.222f) else deco.clickable { onKeyClick(7) },
                contentAlignment = Alignment.Center
            ) { Text(text = "7", fontSize = MaterialTheme.typography.titleLarge.fontSize) }
            Box(
                modifier = if (disabled[7]) deco.alpha(0.222f) else deco.clickable { onKeyClick(8) },
                contentAlignment = Alignment.Center
            ) { Text(text = "8", fontSize = MaterialTheme.typography.titleLarge.fontSize) }
            Box(
                modifier = if (disabled[8]) deco.alpha(0.222f) else deco.clickable { onKeyClick(9) },
                contentAlignment = Alignment.Center
            ) { Text(text = "9", fontSize = MaterialTheme.typography.titleLarge.fontSize) }
        }
        // The last row breaks that pattern: disabled[9] controls the 803 key, disabled[10]
        // controls 0 and disabled[11] controls 805. With the default all-false array every key is
        // enabled. An array shorter than twelve throws ArrayIndexOutOfBoundsException when a
        // missing index is read.
        Row (modifier = row, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // This is the only key whose label comes from a string resource rather than a literal.
            // It uses titleMedium where the other keys use titleLarge.
            Box(
                modifier = if (disabled[9]) deco.alpha(0.222f) else deco.clickable { onKeyClick(803) },
                contentAlignment = Alignment.Center
            ) { Text(text = stringResource(id = R.string.key_type_look_back), fontSize = MaterialTheme.typography.titleMedium.fontSize) }
            Box(
                modifier = if (disabled[10]) deco.alpha(0.222f) else deco.clickable { onKeyClick(0) },
                contentAlignment = Alignment.Center
            ) { Text(text = "0", fontSize = MaterialTheme.typography.titleLarge.fontSize) }
            Box(
                modifier = if (disabled[11]) deco.alpha(0.222f) else deco.clickable { onKeyClick(805) },
                contentAlignment = Alignment.Center
            ) { Text(text = "-/--", fontSize = MaterialTheme.typography.titleLarge.fontSize) }
        }
        // Padding is applied before height, so the 16dp bottom gap lies outside the 56dp clipped,
        // clickable pill. CircleShape on this wide box gives a bar with fully rounded ends.
        Box(
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp).height(56.dp).clip(CircleShape).clickable { onClose() },
            contentAlignment = Alignment.Center
        ) { Icon(imageVector = Icons.Outlined.KeyboardDoubleArrowDown, contentDescription = null) }
    }
}
