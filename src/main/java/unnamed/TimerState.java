package unnamed;

/**
 * Whether the air conditioner's timer is set.
 */
public enum TimerState {
    TIME_OFF(0),
    TIME_ON(1);

    public final int code;

    TimerState(int code) {
        this.code = code;
    }
}
