package unnamed;

/**
 * Whether the wet (humidify) function is on.
 */
public enum WetState {
    WET_OFF(0),
    WET_ON(1);

    public final int code;

    WetState(int code) {
        this.code = code;
    }
}
