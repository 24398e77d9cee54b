/*
 * Three power states, each carrying an int code, 0 to 2, in declaration order.
 */
package unnamed;

public enum PowerState {
    POWER_OFF(0),
    POWER_ON(1),
    WORK(2);

    public final int code;

    PowerState(int i) {
        this.code = i;
    }
}
