package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.R

/**
 * Composable lambda that displays the app's icon resources in a grid.
 *
 * The grid is padded and scrolls vertically inside a themed full-size box.
 */
val IconGridLambda =
        @Composable {
            // The box fills the available space and carries the themed background behind the grid.
            Box(modifier = fillMaxSize.bg()) {
                // The 76 icons in 5 columns give 16 rows: 15 full rows and a last row with one
                // icon. Padding is applied before verticalScroll, so the 16dp inset stays fixed at
                // the edges while the grid scrolls inside it. fillMaxSize comes ahead of both, so
                // the scroll viewport is bounded to the box. The scroll state is remembered, so
                // the position survives recomposition. iconGridList is read on each pass, so every
                // recomposition of this lambda builds fresh entries. Items are passed with
                // selectable set to false, so the grid only displays the icons.
                GridFlowRow(
                        modifier =
                                fillMaxSize
                                        .padding(16.dp)
                                        .verticalScroll(rememberScrollState()),
                        btnList = iconGridList,
                        useSelection = false,
                        maxPerRow = 5,
                )
            }
        }

// A new list is built on every access, as each composition gets its own entries.
private val iconGridList: List<ToggleButtonState>
        get() =
                listOf(
                        ToggleButtonState(R.mipmap.ic_help_filling),
                        ToggleButtonState(R.mipmap.ic_success_filling),
                        ToggleButtonState(R.mipmap.ic_fail_filling),
                        ToggleButtonState(R.mipmap.ic_like_filling),
                        ToggleButtonState(R.mipmap.ic_hot),
                        ToggleButtonState(R.mipmap.ic_notification_filling),
                        ToggleButtonState(R.mipmap.ic_favorite_filling),
                        ToggleButtonState(R.mipmap.ic_setting_filling),
                        ToggleButtonState(R.mipmap.ic_arrow_up_filling),
                        ToggleButtonState(R.mipmap.ic_arrow_down_filling),
                        ToggleButtonState(R.mipmap.ic_arrow_left_filling),
                        ToggleButtonState(R.mipmap.ic_arrow_right_filling),
                        ToggleButtonState(R.mipmap.ic_fast_rewind),
                        ToggleButtonState(R.mipmap.ic_play_pause),
                        ToggleButtonState(R.mipmap.ic_stop),
                        ToggleButtonState(R.mipmap.ic_fast_forward),
                        ToggleButtonState(R.mipmap.ic_power_on),
                        ToggleButtonState(R.mipmap.ic_power_off),
                        ToggleButtonState(R.mipmap.ic_swing_h_on),
                        ToggleButtonState(R.mipmap.ic_swing_v_on),
                        ToggleButtonState(R.mipmap.ic_heating_on),
                        ToggleButtonState(R.mipmap.ic_cooling_on),
                        ToggleButtonState(R.mipmap.ic_humidifier_on),
                        ToggleButtonState(R.mipmap.ic_auto),
                        ToggleButtonState(R.mipmap.ic_wind_speed),
                        ToggleButtonState(R.mipmap.ic_temp),
                        ToggleButtonState(R.mipmap.ic_fan_on),
                        ToggleButtonState(R.mipmap.ic_head_shaking),
                        ToggleButtonState(R.mipmap.ic_arrow_up),
                        ToggleButtonState(R.mipmap.ic_arrow_down),
                        ToggleButtonState(R.mipmap.ic_arrow_left),
                        ToggleButtonState(R.mipmap.ic_arrow_right),
                        ToggleButtonState(R.mipmap.ic_menu),
                        ToggleButtonState(R.mipmap.ic_back),
                        ToggleButtonState(R.mipmap.ic_exit),
                        ToggleButtonState(R.mipmap.ic_home),
                        ToggleButtonState(R.mipmap.ic_number_kb),
                        ToggleButtonState(R.mipmap.ic_tv),
                        ToggleButtonState(R.mipmap.ic_box_power_on),
                        ToggleButtonState(R.mipmap.ic_pause),
                        ToggleButtonState(R.mipmap.ic_mute),
                        ToggleButtonState(R.mipmap.ic_play),
                        ToggleButtonState(R.mipmap.ic_mic),
                        ToggleButtonState(R.mipmap.ic_video),
                        ToggleButtonState(R.mipmap.ic_wifi),
                        ToggleButtonState(R.mipmap.ic_fingerprint),
                        ToggleButtonState(R.mipmap.ic_picture),
                        ToggleButtonState(R.mipmap.ic_more),
                        ToggleButtonState(R.mipmap.ic_mode_on),
                        ToggleButtonState(R.mipmap.ic_switch),
                        ToggleButtonState(R.mipmap.ic_switch_filling),
                        ToggleButtonState(R.mipmap.ic_top_filling),
                        ToggleButtonState(R.mipmap.ic_camera),
                        ToggleButtonState(R.mipmap.ic_vice_camera),
                        ToggleButtonState(R.mipmap.ic_clock),
                        ToggleButtonState(R.mipmap.ic_open),
                        ToggleButtonState(R.mipmap.ic_search),
                        ToggleButtonState(R.mipmap.ic_zoom_out),
                        ToggleButtonState(R.mipmap.ic_zoom_in),
                        ToggleButtonState(R.mipmap.ic_stop_1),
                        ToggleButtonState(R.mipmap.ic_add_fill),
                        ToggleButtonState(R.mipmap.ic_reduce_fill),
                        ToggleButtonState(R.mipmap.ic_volume_filling),
                        ToggleButtonState(R.mipmap.ic_discount_fill),
                        ToggleButtonState(R.mipmap.ic_edit),
                        ToggleButtonState(R.mipmap.ic_operation),
                        ToggleButtonState(R.mipmap.ic_phone_filling),
                        ToggleButtonState(R.mipmap.ic_pin),
                        ToggleButtonState(R.mipmap.ic_computer_fill),
                        ToggleButtonState(R.mipmap.ic_delete),
                        ToggleButtonState(R.mipmap.ic_save_filling),
                        ToggleButtonState(R.mipmap.ic_filter_filling),
                        ToggleButtonState(R.mipmap.ic_lock_fill),
                        ToggleButtonState(R.mipmap.ic_link),
                        ToggleButtonState(R.mipmap.ic_user_filling),
                        ToggleButtonState(R.mipmap.ic_modular),
                )
