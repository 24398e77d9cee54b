package unnamed;

/**
 * Whether the anion generator is on.
 */
public enum AnionState {
    ANION_OFF(0),
    ANION_ON(1);

    public final int code;

    AnionState(int code) {
        this.code = code;
    }
}
