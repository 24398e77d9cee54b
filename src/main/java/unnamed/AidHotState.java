package unnamed;

/**
 * Whether auxiliary heating is on.
 */
public enum AidHotState {
    AIDHOT_OFF(0),
    AIDHOT_ON(1);

    public final int code;

    AidHotState(int code) {
        this.code = code;
    }
}
