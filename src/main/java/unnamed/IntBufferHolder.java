package unnamed;

/**
 * A learnt IR code: the pattern, its carrier frequency and the quality the device reports. buffer
 * stays null until assigned. freq and quality both start at 0.
 */
public final class IntBufferHolder {
    public int[] buffer;
    public int freq = 0;
    public int quality = 0;
}
