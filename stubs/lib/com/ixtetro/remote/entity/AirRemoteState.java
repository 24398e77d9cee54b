// Stand-in for the IR-code SDK: the state of one air-conditioner remote (by remote_id) that its
// codes are built from: power, mode, fan speed, temperature, swings, timer and the other functions,
// the key pressed now and the one before, the remote's protocol, and a count of the changes.
package com.ixtetro.remote.entity;

import com.ixtetro.common.IJsonable;

import unnamed.AcMode;
import unnamed.AidHotState;
import unnamed.WindDirection;
import unnamed.AnionState;
import unnamed.ComfortState;
import unnamed.FlashMode;
import unnamed.HorizontalWindState;
import unnamed.LightPower;
import unnamed.MuteState;
import unnamed.PowerSavingState;
import unnamed.PowerState;
import unnamed.WindAmount;
import unnamed.SleepMode;
import unnamed.SuperState;
import unnamed.Temperature;
import unnamed.TempDisplayState;
import unnamed.TimerState;
import unnamed.VerticalMode;
import unnamed.WetState;

public class AirRemoteState implements IJsonable {
    private String remote_id;
    private PowerState power = PowerState.POWER_OFF;
    private AcMode mode = AcMode.AUTO;
    private WindAmount wind_amount = WindAmount.AUTO;
    private Temperature temp = Temperature.T26;
    private WindDirection wind_direction = WindDirection.AUTO;
    private HorizontalWindState wind_hoz = HorizontalWindState.HOZ_OFF;
    private VerticalMode wind_ver = VerticalMode.VER_OFF;
    private SuperState super_mode = SuperState.SUPER_OFF;
    private SleepMode sleep = SleepMode.SLEEP_OFF;
    private AidHotState hot = AidHotState.AIDHOT_OFF;
    private TimerState time = TimerState.TIME_OFF;
    private int time_limit;
    private TempDisplayState temp_display = TempDisplayState.DISPLAY_INDOOR_TEMP;
    private PowerSavingState power_saving = PowerSavingState.POWER_SAVING_OFF;
    private AnionState anion = AnionState.ANION_OFF;
    private ComfortState comfort = ComfortState.COMFORT_OFF;
    private FlashMode flash_air = FlashMode.FLASH_OFF;
    private LightPower light = LightPower.LIGHT_ON;
    private WetState wet = WetState.WET_OFF;
    private MuteState mute = MuteState.MUTE_OFF;
    private int current_key;
    private int last_key;
    private int protocol;
    private int caculate_number;

    public AirRemoteState() {
    }

    public AirRemoteState(String remote_id) {
        this.remote_id = remote_id;
    }

    public String getRemote_id() {
        return remote_id;
    }

    public void setRemote_id(String remote_id) {
        this.remote_id = remote_id;
    }

    public PowerState getPower() {
        return power;
    }

    public void setPower(PowerState power) {
        this.power = power;
    }

    public AcMode getMode() {
        return mode;
    }

    public void setMode(AcMode mode) {
        this.mode = mode;
    }

    public WindAmount getWind_amount() {
        return wind_amount;
    }

    public void setWind_amount(WindAmount wind_amount) {
        this.wind_amount = wind_amount;
    }

    public Temperature getTemp() {
        return temp;
    }

    public void setTemp(Temperature temp) {
        this.temp = temp;
    }

    public WindDirection getWind_direction() {
        return wind_direction;
    }

    public void setWind_direction(WindDirection wind_direction) {
        this.wind_direction = wind_direction;
    }

    public HorizontalWindState getWind_hoz() {
        return wind_hoz;
    }

    public void setWind_hoz(HorizontalWindState wind_hoz) {
        this.wind_hoz = wind_hoz;
    }

    public VerticalMode getWind_ver() {
        return wind_ver;
    }

    public void setWind_ver(VerticalMode wind_ver) {
        this.wind_ver = wind_ver;
    }

    public SuperState getSuper_mode() {
        return super_mode;
    }

    public void setSuper_mode(SuperState super_mode) {
        this.super_mode = super_mode;
    }

    public SleepMode getSleep() {
        return sleep;
    }

    public void setSleep(SleepMode sleep) {
        this.sleep = sleep;
    }

    public AidHotState getHot() {
        return hot;
    }

    public void setHot(AidHotState hot) {
        this.hot = hot;
    }

    public TimerState getTime() {
        return time;
    }

    public void setTime(TimerState time) {
        this.time = time;
    }

    public int getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(int time_limit) {
        this.time_limit = time_limit;
    }

    public TempDisplayState getTemp_display() {
        return temp_display;
    }

    public void setTemp_display(TempDisplayState temp_display) {
        this.temp_display = temp_display;
    }

    public PowerSavingState getPower_saving() {
        return power_saving;
    }

    public void setPower_saving(PowerSavingState power_saving) {
        this.power_saving = power_saving;
    }

    public AnionState getAnion() {
        return anion;
    }

    public void setAnion(AnionState anion) {
        this.anion = anion;
    }

    public ComfortState getComfort() {
        return comfort;
    }

    public void setComfort(ComfortState comfort) {
        this.comfort = comfort;
    }

    public FlashMode getFlash_air() {
        return flash_air;
    }

    public void setFlash_air(FlashMode flash_air) {
        this.flash_air = flash_air;
    }

    public LightPower getLight() {
        return light;
    }

    public void setLight(LightPower light) {
        this.light = light;
    }

    public WetState getWet() {
        return wet;
    }

    public void setWet(WetState wet) {
        this.wet = wet;
    }

    public MuteState getMute() {
        return mute;
    }

    public void setMute(MuteState mute) {
        this.mute = mute;
    }

    public int getCurrent_key() {
        return current_key;
    }

    public void setCurrent_key(int current_key) {
        this.current_key = current_key;
    }

    public int getLast_key() {
        return last_key;
    }

    public void setLast_key(int last_key) {
        this.last_key = last_key;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public int getCaculate_number() {
        return caculate_number;
    }

    public void setCaculate_number(int caculate_number) {
        this.caculate_number = caculate_number;
    }
}
