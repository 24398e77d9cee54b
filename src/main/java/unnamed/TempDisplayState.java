package unnamed;

/**
 * Which temperature the air conditioner's display shows.
 */
public enum TempDisplayState {
    DISPLAY_NONE(0),
    DISPLAY_INDOOR_TEMP(1),
    DISPLAY_OUTDOOR_TEMP(2),
    DISPLAY_TARGET_TEMP(3);

    public final int code;

    TempDisplayState(int code) {
        this.code = code;
    }
}
