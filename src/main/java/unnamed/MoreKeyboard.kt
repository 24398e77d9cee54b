/*
 * Shows a scrollable two-column grid of extra buttons for a remote's keys, with a full-width close
 * bar at the bottom. keyTypes maps numeric key type codes to string resources, and MoreKeyboard
 * builds its button list from the remote's keys. Custom keys with negative types come first,
 * labelled by their own names, followed by the keyTypes entries whose code matches a key the
 * remote has. A button click reports the key's code through onKeyClick, and the bottom bar calls
 * onClose.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardDoubleArrowDown
import androidx.compose.material3.ElevatedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Remote

/**
 * The order of this table, not the numeric order of the codes, sets the order of the known-key
 * buttons; for example, 826 (pause/play) is shown after 1028. A key type the remote has but which
 * is absent here gets no button.
 */
val keyTypes =
    listOf(
        KeyLabel(811, R.string.key_type_temp_up),
        KeyLabel(812, R.string.key_type_temp_down),
        KeyLabel(833, R.string.key_type_wind_amount),
        KeyLabel(870, R.string.key_type_wind_direct),
        KeyLabel(872, R.string.key_type_air_super),
        KeyLabel(875, R.string.key_type_air_aid_hot),
        KeyLabel(881, R.string.key_type_air_temp_display),
        KeyLabel(879, R.string.key_type_air_power_saving),
        KeyLabel(878, R.string.key_type_air_anion),
        KeyLabel(880, R.string.key_type_air_comfort),
        KeyLabel(874, R.string.key_type_air_flash_air),
        KeyLabel(871, R.string.key_type_air_light),
        KeyLabel(877, R.string.key_type_air_wet),

        KeyLabel(804, R.string.key_type_mute),
        KeyLabel(822, R.string.key_type_menu),
        KeyLabel(818, R.string.key_type_menu_up),
        KeyLabel(819, R.string.key_type_menu_down),
        KeyLabel(820, R.string.key_type_menu_left),
        KeyLabel(821, R.string.key_type_menu_right),
        KeyLabel(817, R.string.key_type_menu_ok),
        KeyLabel(802, R.string.key_type_information),
        KeyLabel(813, R.string.key_type_d_zoom_up),
        KeyLabel(814, R.string.key_type_d_zoom_down),
        KeyLabel(815, R.string.key_type_memorykey_one),
        KeyLabel(816, R.string.key_type_memorykey_two),

        KeyLabel(824, R.string.key_type_forward),
        KeyLabel(825, R.string.key_type_rewind),
        KeyLabel(827, R.string.key_type_stop),
        KeyLabel(828, R.string.key_type_previous),
        KeyLabel(829, R.string.key_type_next),
        KeyLabel(830, R.string.key_type_top),
        KeyLabel(831, R.string.key_type_bottom),

        KeyLabel(836, R.string.key_type_head_swing),
        KeyLabel(837, R.string.key_type_wind_class),
        KeyLabel(838, R.string.key_type_wind_velocity),
        KeyLabel(839, R.string.key_type_open),

        KeyLabel(841, R.string.key_type_ten_plus),
        KeyLabel(842, R.string.key_type_language),
        KeyLabel(843, R.string.key_type_screen),
        KeyLabel(844, R.string.key_type_sound_channel),
        KeyLabel(845, R.string.key_type_standard),
        KeyLabel(846, R.string.key_type_subtitles),
        KeyLabel(847, R.string.key_type_dual_screen),
        KeyLabel(848, R.string.key_type_freeze),
        KeyLabel(849, R.string.key_type_reset),
        KeyLabel(850, R.string.key_type_video),

        KeyLabel(851, R.string.key_type_step_slow),
        KeyLabel(852, R.string.key_type_shutter_one),
        KeyLabel(853, R.string.key_type_shutter_two),
        KeyLabel(854, R.string.key_type_continue_up),
        KeyLabel(855, R.string.key_type_continue_down),
        KeyLabel(856, R.string.key_type_continue_right),
        KeyLabel(857, R.string.key_type_continue_left),

        KeyLabel(900, R.string.key_type_auto),
        KeyLabel(901, R.string.key_type_pjt_signal),
        KeyLabel(902, R.string.key_type_brightness),
        KeyLabel(903, R.string.key_type_pc),

        KeyLabel(1000, R.string.key_type_cool_wind),
        KeyLabel(1010, R.string.key_type_home),
        KeyLabel(1011, R.string.key_type_setting),
        KeyLabel(1800, R.string.key_type_power_second),

        KeyLabel(1020, R.string.key_type_keep_middle_warn),
        KeyLabel(1021, R.string.key_type_order_bath),
        KeyLabel(1022, R.string.key_type_confirm),
        KeyLabel(1028, R.string.key_type_pause),
        KeyLabel(826, R.string.key_type_pause_play),
        KeyLabel(806, R.string.key_type_back),
    )

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MoreKeyboard(
    remote: Remote? = null,
    onClose: () -> Unit = {},
    onKeyClick: (Int) -> Unit = {},
) {
    // A null remote, a remote with null keys and an empty key list all end in the early return
    // below, so nothing is composed, not even the close bar.
    val keys = remote?.keys
    // Known types are matched by scanning keyTypes, so two keys sharing a known type give one
    // button, while each negative-type key gives its own button. A custom key with a null name is
    // labelled "NULL". Example: key types -3, 804 and 811 give the order -3, then 811 (temp up),
    // then 804 (mute).
    if (keys.isNullOrEmpty()) return
    // Custom keys (negative types) come first, then the known key types the remote has
    val items =
        keys
            .filter { it.type < 0 }
            .map { KeyLabel(it.type, text = it.name ?: "NULL") } +
            keyTypes.filter { kl ->
                keys.any { it.type == kl.code }
            }

    // maxItemsInEachRow = 2 together with weight(1f) on each button splits a row evenly between
    // two buttons, and an odd last button takes the whole row. verticalScroll lets long key lists
    // scroll.
    FlowRow(
        modifier =
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        maxItemsInEachRow = 2,
    ) {
        // A label whose resId is -1 shows its own text; any other label resolves its string
        // resource during composition.
        for (label in items) {
            val text = if (label.resId != -1) stringResource(label.resId) else label.text
            // The code passed to onKeyClick is the raw key type, so custom keys report their
            // negative value.
            ElevatedButton(
                onClick = { onKeyClick(label.code) },
                modifier = Modifier.padding(4.dp).weight(1f),
            ) {
                // Labels are limited to two centred lines and use autoSize, so long names are
                // meant to shrink rather than widen the button.
                primaryText(text = text, textAlign = TextAlign.Center, maxLines = 2, autoSize = true)
            }
        }
        // The close bar comes after every button, so it is always last, and fillMaxWidth keeps it
        // on its own row. clip comes before clickable so that the press area and its ripple are
        // confined to the circular shape.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .height(56.dp)
                    .clip(CircleShape)
                    .clickable(onClick = { onClose() }),
            contentAlignment = Alignment.Center,
        ) {
            // The downward double-arrow icon is the bar's only content and is centred by
            // contentAlignment.
            primaryIcon(Icons.Outlined.KeyboardDoubleArrowDown)
        }
    }
}
