/*
 * Inclusive range of longs with step 1, iterated by kotlin's LongProgressionIterator from start to
 * endInclusive. When start exceeds the end, it yields nothing.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import kotlin.ranges.LongProgressionIterator;

public class LongRange implements Iterable<Long>, KMappedMarker {
    public final long start;
    public final long endInclusive;
    public final long step;

    public LongRange(long start, long endInclusive) {
        this.start = start;
        long modulus = 1;
        this.step = 1L;
        // Align the last element to the step.
        if (start < endInclusive) {
            // With modulus 1, every value mod 1 is 0, so difference is 0 and the end stays as it
            // is. For example, start 3 and end 7 keep 7.
            long difference = ((endInclusive % modulus + modulus) % modulus) - ((start % modulus + modulus) % modulus);
            endInclusive -= ((difference % modulus) + modulus) % modulus;
        }
        this.endInclusive = endInclusive;
    }

    @Override // java.lang.Iterable
    public Iterator<Long> iterator() {
        return new LongProgressionIterator(this.start, this.endInclusive, this.step);
    }
}
