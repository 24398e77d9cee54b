package unnamed;

/**
 * Whether super (strong) mode is on.
 */
public enum SuperState {
    SUPER_OFF(0),
    SUPER_ON(1);

    public final int code;

    SuperState(int code) {
        this.code = code;
    }
}
