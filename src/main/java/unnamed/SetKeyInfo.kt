/*
 * Lets the user attach an icon and a name to a captured infrared signal and package them as a Key.
 * The icon is picked from a bottom-sheet grid built over iconList and held in the protocol state.
 * The name comes from the InputInfo dialog and is held in keyName. The test button needs only a
 * signal; the confirm button also needs both choices. On confirm, an Infrared record and a Key are
 * built around one shared random id and handed to onOk.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raltevio.rcb.R
import com.ixtetro.irdnasdk.IrDnaSdkHelper
import com.ixtetro.remote.entity.Infrared
import com.ixtetro.remote.entity.Key

import java.util.UUID

/**
 * Each entry in the icon grid is a ToggleButtonState built from one mipmap resource id.
 */
typealias MenuItem = ToggleButtonState

/**
 * The list order is the order of cells in the grid, read four per row.
 */
val iconList = listOf(
    MenuItem(R.mipmap.ic_help_filling),
    MenuItem(R.mipmap.ic_success_filling),
    MenuItem(R.mipmap.ic_fail_filling),
    MenuItem(R.mipmap.ic_like_filling),
    MenuItem(R.mipmap.ic_hot),
    MenuItem(R.mipmap.ic_notification_filling),
    MenuItem(R.mipmap.ic_favorite_filling),
    MenuItem(R.mipmap.ic_setting_filling),
    MenuItem(R.mipmap.ic_arrow_up_filling),
    MenuItem(R.mipmap.ic_arrow_down_filling),
    MenuItem(R.mipmap.ic_arrow_left_filling),
    MenuItem(R.mipmap.ic_arrow_right_filling),
    MenuItem(R.mipmap.ic_fast_rewind),
    MenuItem(R.mipmap.ic_play_pause),
    MenuItem(R.mipmap.ic_stop),
    MenuItem(R.mipmap.ic_fast_forward),
    MenuItem(R.mipmap.ic_power_on),
    MenuItem(R.mipmap.ic_fan_filling),
    MenuItem(R.mipmap.ic_swing_h_on),
    MenuItem(R.mipmap.ic_swing_v_on),
    MenuItem(R.mipmap.ic_heating_on),
    MenuItem(R.mipmap.ic_cooling_on),
    MenuItem(R.mipmap.ic_humidifier_on),
    MenuItem(R.mipmap.ic_auto),
    MenuItem(R.mipmap.ic_wind_speed),
    MenuItem(R.mipmap.ic_temp),
    MenuItem(R.mipmap.ic_fan_on),
    MenuItem(R.mipmap.ic_head_shaking),
    MenuItem(R.mipmap.ic_arrow_up),
    MenuItem(R.mipmap.ic_arrow_down),
    MenuItem(R.mipmap.ic_arrow_left),
    MenuItem(R.mipmap.ic_arrow_right),
    MenuItem(R.mipmap.ic_menu),
    MenuItem(R.mipmap.ic_back),
    MenuItem(R.mipmap.ic_exit),
    MenuItem(R.mipmap.ic_home),
    MenuItem(R.mipmap.ic_number_kb),
    MenuItem(R.mipmap.ic_tv),
    MenuItem(R.mipmap.ic_box_power_on),
    MenuItem(R.mipmap.ic_pause),
    MenuItem(R.mipmap.ic_mute),
    MenuItem(R.mipmap.ic_play),
    MenuItem(R.mipmap.ic_mic),
    MenuItem(R.mipmap.ic_video),
    MenuItem(R.mipmap.ic_wifi),
    MenuItem(R.mipmap.ic_fingerprint),
    MenuItem(R.mipmap.ic_picture),
    MenuItem(R.mipmap.ic_more),
    MenuItem(R.mipmap.ic_mode_on),
    MenuItem(R.mipmap.ic_switch),
    MenuItem(R.mipmap.ic_switch_filling),
    MenuItem(R.mipmap.ic_top_filling),
    MenuItem(R.mipmap.ic_camera),
    MenuItem(R.mipmap.ic_vice_camera),
    MenuItem(R.mipmap.ic_clock),
    MenuItem(R.mipmap.ic_open),
    MenuItem(R.mipmap.ic_search),
    MenuItem(R.mipmap.ic_zoom_out),
    MenuItem(R.mipmap.ic_zoom_in),
    MenuItem(R.mipmap.ic_stop_1),
    MenuItem(R.mipmap.ic_add_fill),
    MenuItem(R.mipmap.ic_reduce_fill),
    MenuItem(R.mipmap.ic_volume_filling),
    MenuItem(R.mipmap.ic_discount_fill),
    MenuItem(R.mipmap.ic_edit),
    MenuItem(R.mipmap.ic_operation),
    MenuItem(R.mipmap.ic_phone_filling),
    MenuItem(R.mipmap.ic_pin),
    MenuItem(R.mipmap.ic_computer_fill),
    MenuItem(R.mipmap.ic_delete),
    MenuItem(R.mipmap.ic_save_filling),
    MenuItem(R.mipmap.ic_filter_filling),
    MenuItem(R.mipmap.ic_lock_fill),
    MenuItem(R.mipmap.ic_link),
    MenuItem(R.mipmap.ic_user_filling),
    MenuItem(R.mipmap.ic_modular),
)

/**
 * Only onOk receives a built Key, and only when the signal, icon and name are all set. Cancel and
 * test just forward to their callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SetKeyInfo(
    key: IntBufferHolder?,
    color: Color = primaryColor(),
    onTestIR: () -> Unit,
    onOk: (Key) -> Unit,
    onCancel: () -> Unit
) {
    // The coroutine scope and sheet state are handed to ModalSheetAction so it can act on the open
    // sheet.
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    val showSheet = remember { mutableStateOf(false) }
    val showNameDialog = remember { mutableStateOf(false) }
    // Holds the chosen icon. RowItem shows it as imageRes, and the confirm handler saves it as
    // Key.protocol, so the icon reference is the value that gets stored. ModalSheetAction is the
    // only code here that receives this state for writing.
    val protocol = remember { mutableStateOf<Int?>(null) }
    // Read during composition, so the icon row and canSubmit follow each new selection on
    // recomposition.
    val keyIcon = protocol.value
    val keyName = remember { mutableStateOf<String?>(null) }
    Column(fillMaxWidth, Arrangement.Top) {
        val iconLabel = stringResource(R.string.diy_text_icon)
        RowItem(title = iconLabel, color = color, imageRes = keyIcon) {
            showSheet.value = true
        }

        val nameLabel = stringResource(R.string.diy_text_name)
        RowItem(title = nameLabel, color = color, trailingText = keyName.value) {
            showNameDialog.value = true
        }

        Row(
            modifier = fillMaxWidth.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .height(42.dp)
                    .weight(1f)
            // Example: a name "TV" with no icon chosen gives false, so the confirm button stays
            // disabled.
            val canSubmit = keyName.value != null && keyIcon != null && key != null
            // Testing needs only a captured signal, not a name or an icon.
            ElevatedButton(
                onClick = onTestIR,
                modifier = modifier,
                enabled = key != null,
                content = { SetKeyInfoComposables.outlinedImageLambda.invoke(this, currentComposer, 0) }
            )
            // The null checks repeat canSubmit inside the click handler. This lets Kotlin
            // smart-cast the values and rereads the state at click time.
            ElevatedButton(
                onClick = {
                    val name = keyName.value
                    val icon = protocol.value
                    if (name != null && icon != null && key != null) {
                        // The upper 64 bits of a random UUID serve as the Key id and as the
                        // Infrared key_id, which ties the two records together.
                        val id = UUID.randomUUID().mostSignificantBits
                        val irData = Infrared().apply {
                            freq = key.freq
                            // The stored data is derived from the signal's frequency and raw
                            // buffer, not the buffer as captured.
                            data = IrDnaSdkHelper.a(key.freq, key.buffer)
                            quality = key.quality
                            key_id = id
                        }
                        val keyData = Key().apply {
                            this.id = id
                            // The Key is built with exactly one infrared entry, the current
                            // signal.
                            infrareds = listOf(irData)
                            this.name = name
                            this.protocol = icon
                        }
                        // The screen's state is not cleared here; what happens after confirmation
                        // is left to the caller.
                        onOk(keyData)
                    }

                }, modifier = modifier, enabled = canSubmit,
                content = { SetKeyInfoComposables.checkIconLambda.invoke(this, currentComposer, 0) }
            )
            // Cancel has no enabled condition, so it can be pressed in any state.
            ElevatedButton(
                onClick = onCancel, modifier = modifier,
                content = { SetKeyInfoComposables.closeIconLambda.invoke(this, currentComposer, 0) }
            )
        }
    }

    // The sheet is composed only while the flag is set. Dismissing it clears the flag, which
    // removes it from composition.
    if (showSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false },
            sheetState = sheetState,
        ) {
            // The grid scrolls vertically so the whole icon list fits inside the sheet.
            GridFlowRow(
                modifier = fillMaxSize
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                btnList = iconList,
                false,
                maxPerRow = 4,
                onSelect = ModalSheetAction(coroutineScope, sheetState, showSheet, protocol)
            )
        }
    }

    // InputInfo is always composed; showNameDialog decides whether it shows. It gets the current
    // name, and a submitted value replaces keyName and closes the dialog.
    InputInfo(keyName.value, showNameDialog.value, 10, onDismissRequest = {
        showNameDialog.value = false
    }, onInputted = {
        keyName.value = it
        showNameDialog.value = false
    })
}
