package unnamed;

/**
 * Air-conditioner mode, in the order the mode key cycles them. An infrared code recorded for one
 * mode carries that mode's code as its func.
 */
public enum AcMode {
    AUTO(0),
    COOL(1),
    DRY(2),
    HOT(3),
    WIND(4);

    public final int code;

    AcMode(int code) {
        this.code = code;
    }
}
