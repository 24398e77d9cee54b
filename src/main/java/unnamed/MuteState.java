package unnamed;

/**
 * Whether the air conditioner's beep is muted.
 */
public enum MuteState {
    MUTE_OFF(0),
    MUTE_ON(1);

    public final int code;

    MuteState(int code) {
        this.code = code;
    }
}
