/*
 * Draws the entries of a remote list in Compose. For an empty list there is a centred add image.
 * Otherwise each entry is a card row with a type icon, the name, the model and an optional delete
 * button. The row and the button pass the caller's index and the remote back through three handler
 * parameters. remoteTypeIcon turns a remote's integer type into the resource id used for the row's
 * icon, and codes it does not list get a placeholder.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Remote

@Composable
fun RcEmptyListItem(
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The image is 72dp and clipped to a circle. The whole image is the click target and
        // forwards taps to onClick, and it has no content description.
        Image(
            painterResource(id = R.mipmap.ic_add_rc), contentDescription = null,
            modifier = Modifier
                .size(72.dp)
                .clip(CircleShape)
                .clickable {
                    onClick.invoke()
                }
        )
    }
}

/**
 * A tap reports onSelect and a long press reports onLongClick; onDelete fires only from the delete
 * button. Each handler gets back the index it was given, along with the remote. Unset handlers
 * fall back to shared no-op objects. It is never skipped: a renamed remote is the same object
 * with a new name.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@NonSkippableComposable
fun RcListItem(modifier: Modifier = Modifier,
               index: Int = 0,
               remote: Remote,
               onSelect: (Int, Remote) -> Unit = NoOpRemoteSelectHandler,
               onLongClick: (Int, Remote) -> Unit = NoOpRemoteLongClickHandler,
               onDelete: (Int, Remote) -> Unit = NoOpRemoteDeleteHandler,
               showDelete: Boolean = false,
               vector: ImageVector = Icons.Outlined.Delete,
               @DrawableRes resId: Int? = null) {
    // The caller's modifier comes first. The 96dp height includes the padding, so with 8dp at top
    // and bottom the card content is 80dp tall and inset 16dp on each side, and the background
    // colour fills the band around it.
    RcCard(modifier
        .fillMaxWidth()
        .background(color = MaterialTheme.colorScheme.background)
        .height(96.dp)
        .padding(vertical = 8.dp, horizontal = 16.dp)) {
        // Click handling comes before the 16dp padding, so the padded edges still react to taps.
        // The surface background comes after the padding and fills only the inner area.
        Row(
            modifier = Modifier
                .combinedClickable(
                    onLongClick = { onLongClick.invoke(index, remote) }
                ) {
                    onSelect.invoke(index, remote)
                }
                .padding(horizontal = 16.dp)
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.surface),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Device icon chosen by the remote's type code
            val resource = remoteTypeIcon(remote.type)
            primaryIconPainter(painterResource(id = resource), modifier = Modifier.size(48.dp))
            // weight(1f) gives the text column all the width left after the 48dp icon, which keeps
            // the delete button at the row's end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A null name shows the app name string instead.
                primaryText(
                    text = remote.name ?: stringResource(R.string.app_name),
                    style = MaterialTheme.typography.titleLarge
                )
                // A null model shows the literal text NULL, and the model is kept to one line.
                primaryText(
                    text = remote.model ?: "NULL",
                    style = MaterialTheme.typography.labelMedium,
                    maxLines = 1
                )
            }
            // When showDelete is false the button is not laid out at all, and the text column
            // takes its width.
            if (showDelete) {
                IconButton(
                    onClick = { onDelete.invoke(index, remote) },
                    modifier = Modifier
                ) {
                    // ListItemIcon gets both resId, which may be null, and vector. Its result is
                    // invoked directly with the current composer and 0 as the button's content.
                    ListItemIcon(resId, vector).invoke(currentComposer, 0)
                }
            }
        }
    }
}

// Device icon chosen by the remote's type code; the search results show the same pictures.
@DrawableRes
fun remoteTypeIcon(type: Int): Int = when(type) {
    -8818 ->
        R.drawable.ic_diy
    -1 ->
        R.mipmap.ic_other
    // Codes 1 and 10 share one TV picture. Any code not listed, such as 0 or 21, gets the
    // placeholder drawable, and only -1 maps to a mipmap rather than a drawable.
    1, 10 -> R.drawable.ic_tv_1
    2 -> R.drawable.ic_air_conditioner
    3 -> R.drawable.ic_fan
    4 -> R.drawable.ic_projector
    5 -> R.drawable.ic_stb
    6 -> R.drawable.ic_dvd
    7 -> R.drawable.ic_camera
    8 -> R.drawable.ic_light
    9 -> R.drawable.ic_amplifier
    11 -> R.drawable.ic_ott_box
    12 -> R.drawable.ic_water_heater
    13 -> R.drawable.ic_air_cleaner
    14 -> R.drawable.ic_robot_cleaner
    15 -> R.drawable.ic_electric_heater
    16 -> R.drawable.ic_drying_rack
    17 -> R.drawable.ic_curtain
    18 -> R.drawable.ic_humidifier
    19 -> R.drawable.ic_foot_bath
    20 -> R.drawable.ic_smart_toilet
    else -> R.drawable.ic_placeholder
}
