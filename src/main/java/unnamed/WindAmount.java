/*
 * Named levels with int codes; codes repeat, e.g. LOW and LEVEL_1 both 0.
 */
package unnamed;

public enum WindAmount {
    LEVEL_1(0),
    LEVEL_2(1),
    LEVEL_3(2),
    LEVEL_4(3),
    AUTO(4),
    LOW(0),
    MID_LOW(5),
    MIDDLE(1),
    MID_HIGH(6),
    HIGH(2);

    public final int value;

    WindAmount(int i) {
        this.value = i;
    }
}
