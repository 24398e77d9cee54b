/*
 * Builds the air-conditioner screen from a state that is recomputed, not observed. remember keys
 * that state on the remote and a press counter. Key presses go through send, which calls
 * onKeyClick and then bumps the counter, so the next composition reads the state again. The
 * state's power and mode set the dial's enabled flag, label and thumb colour. The fan-speed and
 * timer sheets each hold their own draft value and call send only on confirm. AcSheetRow lays out
 * each sheet's value above its buttons.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixtetro.remote.entity.AirRemoteState
import com.ixtetro.remote.entity.Remote
import com.raltevio.rcb.R

/**
 * Air-conditioner remote: temperature dial with down and up buttons, then power, mode, fan speed,
 * swings, timer and more. It shows the state the remote's codes were last built from; every control
 * reports a key type and a value through onKeyClick (8803 fan speed 0..4, 8804 temperature, 876
 * timer hours) and the state is read again afterwards. Keys the remote lacks are dimmed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BodyAirConditioner(
    matching: Boolean = true,
    remote: Remote? = null,
    onKeyClick: (keyType: Int, value: Int) -> Unit = { _, _ -> },
    onMoreClick: () -> Unit = {}
) {
    var presses by remember { mutableIntStateOf(0) }
    // The state falls back to a fresh AirRemoteState for the remote's id in three cases: there is
    // no remote, no holder instance, or airState yields nothing. Without a remote, that id is
    // null.
    val state = remember(remote, presses) {
        remote?.let { ConsumerIrHolder.instance?.irState?.airState(it) } ?: AirRemoteState(remote?.id)
    }
    // The increment runs after onKeyClick returns, so the reread picks up whatever the callback
    // stored before returning.
    val send = { keyType: Int, value: Int ->
        onKeyClick(keyType, value)
        presses++
    }
    var showFanSpeed by remember { mutableStateOf(false) }
    var showTimer by remember { mutableStateOf(false) }
    val on = state.power == PowerState.POWER_ON
    // Only the dial's thumb uses the mode colour. Any mode not named here, AUTO included, falls to
    // the auto colour.
    val modeColor = when (state.mode) {
        AcMode.COOL -> airCoolColor
        AcMode.HOT -> airHotColor
        AcMode.DRY -> airDryColor
        AcMode.WIND -> airWindColor
        else -> airAutoColor
    }

    Column(
        modifier = fillMaxSize.bg().padding(vertical = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Releasing the dial on the same degree sends nothing; only a changed temperature goes out
        // as 8804 with the new value.
        CircularSlider(
            modifier = Modifier.size(280.dp),
            value = state.temp.degrees,
            label = if (on) null else "OFF",
            thumbColor = modeColor,
            disabled = !on,
            onValueChangeFinished = { _, new -> if (new != state.temp.degrees) send(8804, new) }
        )
        Row(modifier = contentPadding, horizontalArrangement = Arrangement.SpaceEvenly) {
            // These two buttons need both the unit on and the key present on the remote, unlike
            // the grid tiles below.
            OutlinedButton(onClick = { send(812, 0) }, enabled = on && findKeyByType(812, remote) != null) {
                BodyAirConditionerComposables.removeCircleIcon.invoke(this, currentComposer, 0)
            }
            OutlinedButton(onClick = { send(811, 0) }, enabled = on && findKeyByType(811, remote) != null) {
                BodyAirConditionerComposables.addCircleIcon.invoke(this, currentComposer, 0)
            }
        }
        Box(modifier = Modifier.padding(top = 16.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Power, mode, swing and timer tiles are dimmed only by a missing key, not by power
            // state, so power stays usable while off. The fan-speed tile is dimmed only while off,
            // and More whenever matching is true.
            GridFlowRow(
                contentPadding,
                listOf(
                    ToggleButtonState(R.mipmap.ic_power_on, R.mipmap.ic_power_off, findKeyByType(800, remote) == null) { send(800, 0) },
                    ToggleButtonState(R.mipmap.ic_mode_on, R.mipmap.ic_mode_on, R.string.key_type_mode, findKeyByType(832, remote) == null) { send(832, 0) },
                    ToggleButtonState(R.mipmap.ic_wind_speed, R.mipmap.ic_wind_speed, R.string.key_type_wind_amount, !on) { showFanSpeed = true },
                    ToggleButtonState(R.mipmap.ic_swing_v_on, R.mipmap.ic_swing_v_on, findKeyByType(835, remote) == null) { send(835, 0) },
                    ToggleButtonState(R.mipmap.ic_swing_h_on, R.mipmap.ic_swing_h_on, findKeyByType(834, remote) == null) { send(834, 0) },
                    ToggleButtonState(R.mipmap.ic_clock, R.mipmap.ic_clock, findKeyByType(876, remote) == null) { showTimer = true },
                    ToggleButtonState(R.mipmap.ic_more, R.mipmap.ic_more, matching) { onMoreClick() },
                ),
                matching
            )
        }
    }

    // Fan speed: previous and next step through 1..4 and auto, confirm sends the choice.
    if (showFanSpeed) {
        // Index 0..3 are speeds shown as 1..4, and 4 is auto. A stored speed outside 0..3 is
        // clamped; for example, 7 opens at 3 and shows as 4. The draft is dropped when the sheet
        // closes, so each opening starts again from the state.
        var speed by remember { mutableIntStateOf(if (state.wind_amount == WindAmount.AUTO) 4 else state.wind_amount.value.coerceIn(0, 3)) }
        ModalBottomSheet(onDismissRequest = { showFanSpeed = false }) {
            AcSheetRow(text = if (speed == 4) "AUTO" else "${speed + 1}") {
                // Steps back with wraparound: from 0, (0 + 4) % 5 gives 4, which is auto.
                Button(onClick = { speed = (speed + 4) % 5 }) { BodyAirConditionerComposables.previousButtonText.invoke(this, currentComposer, 0) }
                // Confirm sends the index unchanged, so auto goes out as 8803 with value 4.
                Button(onClick = {
                    showFanSpeed = false
                    send(8803, speed)
                }) { BodyAirConditionerComposables.confirmButtonText.invoke(this, currentComposer, 0) }
                // Steps forward with wraparound: 3 goes to 4 (auto), then 4 goes to 0.
                Button(onClick = { speed = (speed + 1) % 5 }) { BodyAirConditionerComposables.nextButtonText.invoke(this, currentComposer, 0) }
            }
        }
    }

    // Timer: hours less and more, close or confirm, which sends the hours.
    if (showTimer) {
        // Starts at the stored timer hours clamped to 1..24, so a stored 0 opens at 1 h. Like the
        // speed draft, it resets each time the sheet opens.
        var hours by remember { mutableIntStateOf(state.time_limit.coerceIn(1, 24)) }
        ModalBottomSheet(onDismissRequest = { showTimer = false }) {
            AcSheetRow(text = "$hours h") {
                // Less and more stop at 1 and 24 rather than wrapping.
                Button(onClick = { hours = (hours - 1).coerceAtLeast(1) }) { BodyAirConditionerComposables.removeButtonIcon.invoke(this, currentComposer, 0) }
                Button(onClick = { hours = (hours + 1).coerceAtMost(24) }) { BodyAirConditionerComposables.addButtonIcon.invoke(this, currentComposer, 0) }
                // Close hides the sheet without sending, and the chosen hours are lost.
                Button(onClick = { showTimer = false }) { BodyAirConditionerComposables.closeIcon.invoke(this, currentComposer, 0) }
                // Confirm sends 876 with the hours. AcKeys lets 876 through while the unit is off,
                // as a timed power-on.
                Button(onClick = {
                    showTimer = false
                    send(876, hours)
                }) { BodyAirConditionerComposables.checkIcon.invoke(this, currentComposer, 0) }
            }
        }
    }
}

// A sheet's value above its row of buttons.
@Composable
private fun AcSheetRow(text: String, buttons: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        primaryText(text = text, textAlign = TextAlign.Center)
        // The caller's buttons share one evenly spaced row below the value, with 16dp extra above
        // and below it.
        Row(modifier = contentPadding.padding(vertical = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            buttons()
        }
    }
}
