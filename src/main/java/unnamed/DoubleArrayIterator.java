/*
 * An iterator over a double array that reads indices 0 through length minus 1 in order.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.DoubleIterator;

public final class DoubleArrayIterator extends DoubleIterator {
    public final double[] values;
    public int index;

    public DoubleArrayIterator(final double[] values) {
        this.values = values;
    }

    @Override
    public final boolean hasNext() {
        return index < values.length;
    }

    @Override
    public final double nextDouble() {
        try {
            // Past the end, index++ has already taken effect before the read fails. Stepping back
            // keeps index at values.length, so hasNext stays false and each later call throws
            // NoSuchElementException again.
            return values[index++];
        } catch (final ArrayIndexOutOfBoundsException e) {
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
