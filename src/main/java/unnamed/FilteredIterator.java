/*
 * Lazily walks the source of a FilteredSequence and yields only the items its predicate accepts.
 * hasNext and next share one look-ahead slot. computeNext advances the source to the next match
 * and caches it in nextItem; next hands that item out and marks the slot empty, so the following
 * call searches again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator implements Iterator, KMappedMarker {
    public Object nextItem;
    public final FilteredSequence outer;
    public final Iterator iterator;
    // -1: not computed yet, 0: exhausted, 1: nextItem holds a value
    public int state;

    public FilteredIterator(FilteredSequence sequence) {
        this.outer = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }

    /**
     * Consumes source items until the predicate returns true. Rejected items are skipped for good,
     * and once the source runs out the state becomes 0 and stays 0.
     */
    public final void computeNext() {
        Iterator iterator = this.iterator;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if ((Boolean) ((Function1) this.outer.predicate).invoke(item)) {
                this.state = 1;
                this.nextItem = item;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        // State 0 means the source is exhausted with no match left, so calling next without
        // checking hasNext throws here.
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object obj = this.nextItem;
        this.nextItem = null;
        // Resetting to -1 makes the next hasNext or next fetch a new match instead of returning
        // this item again; clearing nextItem drops the reference to it.
        this.state = -1;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
