/*
 * Iterates a long array from index 0 and yields primitive longs, reading the given array in place.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.LongIterator;

public final class LongArrayIterator extends LongIterator {
    public int index;
    public final long[] array;

    public LongArrayIterator(long[] array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final long nextLong() {
        try {
            // Past the end, the increment is undone so index stays at the length, and the error
            // becomes the NoSuchElementException that iterators are expected to throw.
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
