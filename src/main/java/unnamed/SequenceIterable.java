/*
 * Adapts a Sequence to Iterable so it can drive for-each loops.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable<Object>, KMappedMarker {
    public final Sequence sequence;

    public SequenceIterable(RangeSplitSequence rangeSplitSequence) {
        this.sequence = rangeSplitSequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        // Each call asks the sequence for a new iterator; whether a second pass works depends on
        // that sequence.
        return this.sequence.iterator();
    }
}
