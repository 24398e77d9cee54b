/*
 * Two light power states, each carrying its integer code: 0 for off, 1 for on.
 */
package unnamed;

public enum LightPower {
    LIGHT_OFF(0),
    LIGHT_ON(1);
    
    public final int code;

    LightPower(int i) {
        this.code = i;
    }
}
