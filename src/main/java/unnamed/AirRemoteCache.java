/*
 * Tracks air conditioner remote states and turns key presses into state changes. A process-wide
 * singleton, built on the first getInstance call, owns a private SharedPreferences file in which
 * saveState stores each state as fastjson text under its remote id. release pushes every state
 * held in the in-memory map through saveState, then clears the map and drops the singleton so the
 * next getInstance builds a fresh one. The static applyKey edits a state in place for one key code
 * and clamps temperature steps with computeTempUp and computeTempDown. It does not save the
 * result; that is left to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.ixtetro.remote.entity.AirRemoteState;
import com.ixtetro.remote.entity.Infrared;
import com.ixtetro.remote.entity.Key;

import java.util.HashMap;

public final class AirRemoteCache {

    public Context context;
    public SharedPreferences prefs;
    /**
     * States kept in memory; release saves each of them through saveState before clearing the map.
     */
    public HashMap<String, AirRemoteState> statesCache;

    /**
     * Set by the first getInstance call and reset to null by release, so a later getInstance
     * creates a new instance with a new map.
     */
    public static AirRemoteCache instance;

    /**
     * Synchronized so that concurrent first calls build a single instance. Only the first call's
     * context is stored; once the instance exists the argument is ignored.
     */
    public static synchronized AirRemoteCache getInstance(Context context) {
        if (instance == null) {
            instance = new AirRemoteCache();
            instance.context = context;
            instance.statesCache = new HashMap<String, AirRemoteState>();
            instance.prefs = context.getSharedPreferences(
                    "air_remote_sates_cache", Context.MODE_PRIVATE);
        }
        return instance;
    }

    public final void saveState(AirRemoteState state) {
        if (state == null) {
            return;
        }

        // The remote id is the preference key, so saving another state with the same id replaces
        // the earlier JSON. commit writes synchronously on the calling thread.
        prefs.edit()
                .putString(state.getRemote_id(), JSON.toJSONString(state))
                .commit();
    }

    /**
     * Updates the air conditioner state to reflect a press of the given key.
     */
    public static void applyKey(AirRemoteState state, Key key) {
        if (key == null || state == null) {
            return;
        }
        // While the unit is off, only key types that AcKeys allows pass. Any other key returns
        // here before the protocol, last key or current key are touched.
        if (state.getPower() == PowerState.POWER_OFF && !AcKeys.isAllowedWhenPowerOff(key.getType())) {
            return;
        }

        // Stored before the switch. A key with a positive protocol also makes computeTempUp and
        // computeTempDown return their defaults, T30 and T16.
        state.setProtocol(key.getProtocol());
        // A power press is never recorded as the last key. Example: current 811, press 812 gives
        // last 811 and current 812; current 800, press 811 keeps the old last key and sets current
        // 811.
        if (state.getCurrent_key() != 800) {
            state.setLast_key(state.getCurrent_key());
        }

        state.setCurrent_key(key.getType());
        switch (key.getType()) {
            case 800: // power
                // Toggles power and turns the timer off in either direction.
                if (state.getPower() == PowerState.POWER_OFF) {
                    state.setPower(PowerState.POWER_ON);
                } else {
                    state.setPower(PowerState.POWER_OFF);
                }
                state.setTime(TimerState.TIME_OFF);
                break;
            case 881: // temperature display
                // Cycles indoor, outdoor, target, none, then indoor again; any other value falls
                // back to none.
                if (state.getTemp_display() == TempDisplayState.DISPLAY_INDOOR_TEMP)
                    state.setTemp_display(TempDisplayState.DISPLAY_OUTDOOR_TEMP);
                else if (state.getTemp_display() == TempDisplayState.DISPLAY_OUTDOOR_TEMP)
                    state.setTemp_display(TempDisplayState.DISPLAY_TARGET_TEMP);
                else if (state.getTemp_display() == TempDisplayState.DISPLAY_TARGET_TEMP)
                    state.setTemp_display(TempDisplayState.DISPLAY_NONE);
                else if (state.getTemp_display() == TempDisplayState.DISPLAY_NONE)
                    state.setTemp_display(TempDisplayState.DISPLAY_INDOOR_TEMP);
                else
                    state.setTemp_display(TempDisplayState.DISPLAY_NONE);
                break;
            case 811: // temperature up
                // One degree up, capped at the upper limit. Example: limit 30, temp 29 gives 30;
                // temp 30 gives 31, which is above 30, so 30 is kept.
                Temperature upLimit = computeTempUp(state, key);
                int cur_temp = state.getTemp().degrees + 1;
                if (cur_temp > upLimit.degrees) {
                    state.setTemp(upLimit);
                } else {
                    state.setTemp(Temperature.fromDegrees(cur_temp));
                }
                break;
            case 812: // temperature down
                // One degree down, floored at the lower limit. Example: limit 16, temp 16 gives
                // 15, which is below 16, so 16 is set again.
                Temperature downLimit = computeTempDown(state, key);
                cur_temp = state.getTemp().degrees - 1;
                if (cur_temp < downLimit.degrees) {
                    state.setTemp(downLimit);
                } else {
                    state.setTemp(Temperature.fromDegrees(cur_temp));
                }
                break;
            case 804: // mute
                if (state.getMute() == MuteState.MUTE_OFF)
                    state.setMute(MuteState.MUTE_ON);
                else
                    state.setMute(MuteState.MUTE_OFF);
                break;
            case 835: // vertical swing
                if (state.getWind_ver() == VerticalMode.VER_OFF)
                    state.setWind_ver(VerticalMode.VER_ON);
                else
                    state.setWind_ver(VerticalMode.VER_OFF);
                break;
            case 834: // horizontal swing
                if (state.getWind_hoz() == HorizontalWindState.HOZ_OFF)
                    state.setWind_hoz(HorizontalWindState.HOZ_ON);
                else
                    state.setWind_hoz(HorizontalWindState.HOZ_OFF);
                break;
            case 833: // wind amount
                // Cycles AUTO, LEVEL_1, LEVEL_2, LEVEL_3; LEVEL_3 and any other value return to
                // AUTO.
                if (state.getWind_amount() == WindAmount.AUTO)
                    state.setWind_amount(WindAmount.LEVEL_1);
                else if (state.getWind_amount() == WindAmount.LEVEL_1)
                    state.setWind_amount(WindAmount.LEVEL_2);
                else if (state.getWind_amount() == WindAmount.LEVEL_2)
                    state.setWind_amount(WindAmount.LEVEL_3);
                else
                    state.setWind_amount(WindAmount.AUTO);
                break;
            case 832: // mode
                // Cycles AUTO, COOL, DRY, HOT, WIND; WIND and any other value return to AUTO.
                if (state.getMode() == AcMode.AUTO)
                    state.setMode(AcMode.COOL);
                else if (state.getMode() == AcMode.COOL)
                    state.setMode(AcMode.DRY);
                else if (state.getMode() == AcMode.DRY)
                    state.setMode(AcMode.HOT);
                else if (state.getMode() == AcMode.HOT)
                    state.setMode(AcMode.WIND);
                else
                    state.setMode(AcMode.AUTO);
                break;
            case 876: // timer
                // Only this key keeps TIME_ON, because the reset after the switch skips type 876.
                state.setTime(TimerState.TIME_ON);
                break;
            case 875: // auxiliary heating
                if (state.getHot() == AidHotState.AIDHOT_OFF) {
                    state.setHot(AidHotState.AIDHOT_ON);
                } else {
                    state.setHot(AidHotState.AIDHOT_OFF);
                }
                break;
            case 873: // sleep
                if (state.getSleep() == SleepMode.SLEEP_OFF) {
                    state.setSleep(SleepMode.SLEEP_ON);
                } else {
                    state.setSleep(SleepMode.SLEEP_OFF);
                }
                break;
            case 872: // super mode
                if (state.getSuper_mode() == SuperState.SUPER_OFF) {
                    state.setSuper_mode(SuperState.SUPER_ON);
                } else {
                    state.setSuper_mode(SuperState.SUPER_OFF);
                }
                break;
            case 874: // flash air
                if (state.getFlash_air() == FlashMode.FLASH_OFF) {
                    state.setFlash_air(FlashMode.FLASH_ON);
                } else {
                    state.setFlash_air(FlashMode.FLASH_OFF);
                }
                break;
            case 880: // comfort
                if (state.getComfort() == ComfortState.COMFORT_OFF) {
                    state.setComfort(ComfortState.COMFORT_ON);
                } else {
                    state.setComfort(ComfortState.COMFORT_OFF);
                }
                break;
            case 878: // anion
                if (state.getAnion() == AnionState.ANION_OFF) {
                    state.setAnion(AnionState.ANION_ON);
                } else {
                    state.setAnion(AnionState.ANION_OFF);
                }
                break;
            case 879: // power saving
                if (state.getPower_saving() == PowerSavingState.POWER_SAVING_OFF) {
                    state.setPower_saving(PowerSavingState.POWER_SAVING_ON);
                } else {
                    state.setPower_saving(PowerSavingState.POWER_SAVING_OFF);
                }
                break;
            case 877: // wet
                if (state.getWet() == WetState.WET_OFF) {
                    state.setWet(WetState.WET_ON);
                } else {
                    state.setWet(WetState.WET_OFF);
                }
                break;
            case 870: // wind direction
                // Cycles AUTO, UP, MIDDLE, DOWN; DOWN and any other value return to AUTO.
                if (state.getWind_direction() == WindDirection.AUTO)
                    state.setWind_direction(WindDirection.UP);
                else if (state.getWind_direction() == WindDirection.UP)
                    state.setWind_direction(WindDirection.MIDDLE);
                else if (state.getWind_direction() == WindDirection.MIDDLE)
                    state.setWind_direction(WindDirection.DOWN);
                else
                    state.setWind_direction(WindDirection.AUTO);
                break;
            case 871: // light
                if (state.getLight() == LightPower.LIGHT_OFF)
                    state.setLight(LightPower.LIGHT_ON);
                else
                    state.setLight(LightPower.LIGHT_OFF);
                break;
            case 882: // cooling preset
                // Resets every listed feature at once: cool mode at 26 degrees, auto wind, middle
                // direction, indoor display and light on, with swing, sleep, mute and the other
                // extras off. Counting the increment after the switch, caculate_number rises by 2
                // for this key.
                state.setMode(AcMode.COOL);
                state.setTemp(Temperature.T26);
                state.setWind_amount(WindAmount.AUTO);
                state.setWind_direction(WindDirection.MIDDLE);
                state.setWind_hoz(HorizontalWindState.HOZ_OFF);
                state.setWind_ver(VerticalMode.VER_OFF);
                state.setSuper_mode(SuperState.SUPER_OFF);
                state.setSleep(SleepMode.SLEEP_OFF);
                state.setHot(AidHotState.AIDHOT_OFF);
                state.setTime(TimerState.TIME_OFF);
                state.setTemp_display(TempDisplayState.DISPLAY_INDOOR_TEMP);
                state.setPower_saving(PowerSavingState.POWER_SAVING_OFF);
                state.setAnion(AnionState.ANION_OFF);
                state.setComfort(ComfortState.COMFORT_OFF);
                state.setFlash_air(FlashMode.FLASH_OFF);
                state.setLight(LightPower.LIGHT_ON);
                state.setWet(WetState.WET_OFF);
                state.setMute(MuteState.MUTE_OFF);
                state.setCaculate_number(state.getCaculate_number() + 1);
                break;
            case 883: // heating preset
                // Same reset as the cooling preset, but with hot mode at 22 degrees. Here
                // caculate_number rises by 3 in total, counting the increment after the switch.
                state.setMode(AcMode.HOT);
                state.setTemp(Temperature.T22);
                state.setWind_amount(WindAmount.AUTO);
                state.setWind_direction(WindDirection.MIDDLE);
                state.setWind_hoz(HorizontalWindState.HOZ_OFF);
                state.setWind_ver(VerticalMode.VER_OFF);
                state.setSuper_mode(SuperState.SUPER_OFF);
                state.setSleep(SleepMode.SLEEP_OFF);
                state.setHot(AidHotState.AIDHOT_OFF);
                state.setTime(TimerState.TIME_OFF);
                state.setTemp_display(TempDisplayState.DISPLAY_INDOOR_TEMP);
                state.setPower_saving(PowerSavingState.POWER_SAVING_OFF);
                state.setAnion(AnionState.ANION_OFF);
                state.setComfort(ComfortState.COMFORT_OFF);
                state.setFlash_air(FlashMode.FLASH_OFF);
                state.setLight(LightPower.LIGHT_ON);
                state.setWet(WetState.WET_OFF);
                state.setMute(MuteState.MUTE_OFF);
                state.setCaculate_number(state.getCaculate_number() + 1);
                state.setCaculate_number(state.getCaculate_number() + 1);
                break;
        }

        // Every key except the timer turns the timer off and clears time_limit, even when the
        // power key has already set TIME_OFF.
        if (key.getType() != 876) {
            state.setTime(TimerState.TIME_OFF);
            state.setTime_limit(0);
        }
        // Only the timer key reaches this point with time_limit untouched. A positive value is
        // cleared, so no call leaves time_limit above 0.
        if (state.getTime_limit() > 0) {
            state.setTime_limit(0);
        }
        // Incremented once for every key that passes the power-off check, presets included.
        state.setCaculate_number(state.getCaculate_number() + 1);
    }

    /**
     * Highest temperature marked on the key's infrared codes for the current mode.
     */
    public static Temperature computeTempUp(AirRemoteState state, Key key) {
        // Fallback for every early return and for keys whose infrared codes carry no mark for the
        // current mode.
        Temperature upLimit = Temperature.T30;

        // Only temperature keys (811 or 812) with no protocol and a non-empty infrared list are
        // scanned.
        if (key == null || key.getInfrareds() == null || key.getInfrareds().size() == 0 || key.getProtocol() > 0 ||
                (key.getType() != 812 && key.getType() != 811) ) {
            return upLimit;
        }

        // Starts at 0, so any positive mark raises it. If no entry matches the current mode,
        // T30 is kept. Example: marks 18, 26 and 30 give 30.
        int templimit = 0;
        for (Infrared ir : key.getInfrareds()) {
            try {

                // An entry counts only when its func equals the current mode's code and its mark
                // is positive. An exception from one entry is printed, and the scan moves on to
                // the next entry.
                if (ir != null && ir.getFunc() == state.getMode().code && ir.getMark() > 0) {
                    int tempMark = ir.getMark();
                    if (tempMark > templimit) {
                        templimit = tempMark;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
        }
        if (templimit > 0) upLimit = Temperature.fromDegrees(templimit);
        return upLimit;
    }

    /**
     * Lowest temperature marked on the key's infrared codes for the current mode.
     */
    public static Temperature computeTempDown(AirRemoteState state, Key key) {
        // Fallback for every early return, including a null state.
        Temperature downLimit = Temperature.T16;

        if (key == null || key.getInfrareds() == null || key.getInfrareds().size() == 0 || state == null || key.getProtocol() > 0 ||
                 (key.getType() != 812 && key.getType() != 811)	) {
            return downLimit;
        }

        // Starts at 31, above the default T30. If no entry matches, T16 is kept.
        // Example: marks 18 and 26 give 18.
        int templimit = 31;
        for (Infrared ir : key.getInfrareds()) {
            try {

                // Same filter as in computeTempUp: entries for the current mode with a positive
                // mark. A failing entry is logged and skipped.
                if (ir != null && ir.getFunc() == state.getMode().code && ir.getMark() > 0) {
                    int tempMark = ir.getMark();
                    if (tempMark < templimit) {
                        templimit = tempMark;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
        }
        if (templimit < 31) downLimit = Temperature.fromDegrees(templimit);
        return downLimit;
    }

    public final void release() {
        // With a null or empty map this returns before prefs and instance are cleared, so the
        // singleton stays in place.
        if (statesCache == null || statesCache.size() == 0) {
            return;
        }
        // Each state is written with its own synchronous commit before the map is emptied.
        for (AirRemoteState state : statesCache.values()) {
            saveState(state);
        }
        statesCache.clear();
        // Dropping the map, prefs and instance means the next getInstance call builds and wires a
        // fresh instance.
        statesCache = null;
        prefs = null;
        instance = null;
    }
}
