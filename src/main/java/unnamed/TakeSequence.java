/*
 * Lazily limits a sequence to its first count elements. take and drop return flat views over the
 * original source instead of wrapping this one. Each iterator() call starts a new pass over the
 * source with its own counter.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.SubSequence;

public final class TakeSequence<T> implements Sequence<T>, DropTakeSequence<T> {

    public final Sequence<T> sequence;

    public final int count;

    public TakeSequence(Sequence<? extends T> sequence, int count) {
        this.sequence = (Sequence<T>) sequence;
        this.count = count;
        // Zero is allowed and yields nothing; a negative count throws.
        if (count < 0) throw new IllegalArgumentException("count must be non-negative, but was " + count + '.');
    }

    @Override
    public final Sequence<T> take(int i) {
        // Example: with count 3, take(5) returns this, while take(2) returns a new TakeSequence of
        // 2 on the same source.
        return i >= count ? this : new TakeSequence<T>(sequence, i);
    }

    /**
     * DropTakeSequence's other half: dropping count or more leaves nothing, a smaller i keeps the
     * elements from i up to count.
     */
    @Override
    public final Sequence<T> drop(int i) {
        return i >= count ? SequencesKt.emptySequence() : new SubSequence<T>(sequence, i, count);
    }

    @Override
    public final Iterator<T> iterator() {
        final class TakeIterator implements Iterator<T>, KMappedMarker {

            public int remaining;

            public final Iterator<T> sourceIterator;

            public TakeIterator(TakeSequence<T> takeSequence) {
                remaining = takeSequence.count;
                sourceIterator = takeSequence.sequence.iterator();
            }

            @Override
            public final boolean hasNext() {
                // Ends at whichever comes first: count elements handed out or the source running
                // out.
                return remaining > 0 && sourceIterator.hasNext();
            }

            @Override
            public final T next() {
                // Only the counter is checked here. If the source is exhausted early, its own
                // next() decides what happens.
                if (remaining == 0) {
                    throw new NoSuchElementException();
                }
                remaining--;
                return sourceIterator.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TakeIterator(this);
    }
}
