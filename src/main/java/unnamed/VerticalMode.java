/*
 * Two modes, each with an int value: VER_OFF is 0 and VER_ON is 1.
 */
package unnamed;

public enum VerticalMode {
    VER_OFF(0),
    VER_ON(1);

    public final int value;

    VerticalMode(int i) {
        this.value = i;
    }
}
