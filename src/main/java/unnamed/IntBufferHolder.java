package unnamed;

/**
 * buffer stays null until assigned. size and offset both start at 0.
 */
public final class IntBufferHolder {
    public int[] buffer;
    public int size = 0;
    public int offset = 0;
}
