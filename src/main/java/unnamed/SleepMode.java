/*
 * Sleep setting with an integer code for each mode: 0 for off, 1 for on.
 */
package unnamed;

public enum SleepMode {
    SLEEP_OFF(0),
    SLEEP_ON(1);

    public final int code;

    SleepMode(int code) {
        this.code = code;
    }
}
