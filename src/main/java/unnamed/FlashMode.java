package unnamed;

/**
 * Whether the flash-air (self-clean) function is on.
 */
public enum FlashMode {
    FLASH_OFF(0),
    FLASH_ON(1);

    public final int code;

    FlashMode(int code) {
        this.code = code;
    }
}
