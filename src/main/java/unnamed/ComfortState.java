package unnamed;

/**
 * Whether comfort mode is on.
 */
public enum ComfortState {
    COMFORT_OFF(0),
    COMFORT_ON(1);

    public final int code;

    ComfortState(int code) {
        this.code = code;
    }
}
