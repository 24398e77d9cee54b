package unnamed;

/**
 * Whether the horizontal swing is on.
 */
public enum HorizontalWindState {
    HOZ_OFF(0),
    HOZ_ON(1);

    public final int code;

    HorizontalWindState(int code) {
        this.code = code;
    }
}
