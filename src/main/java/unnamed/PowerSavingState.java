package unnamed;

/**
 * Whether power saving is on.
 */
public enum PowerSavingState {
    POWER_SAVING_OFF(0),
    POWER_SAVING_ON(1);

    public final int code;

    PowerSavingState(int code) {
        this.code = code;
    }
}
