package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * State-driven iterator. nextValue is valid only while a fetched value is waiting.
 */
public abstract class AbstractIterator<T> implements Iterator<T>, KMappedMarker {
    public IteratorState state;
    public T nextValue;

    @Override
    public final boolean hasNext() {
        IteratorState current = this.state;
        IteratorState failed = IteratorState.Failed;
        // Reaching here mid-fetch, or after a fetch threw, fails.
        if (current == failed) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Ordinal 0 means a value is already waiting, and 2 means the iterator is exhausted.
        switch (current.ordinal()) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                // Marking Failed before fetching leaves the iterator unusable if the fetch throws.
                this.state = failed;
                // computeNext() of the only subclass, the circular buffer iterator, inlined here
                CircularBuffer.BufferIterator computeNext = (CircularBuffer.BufferIterator) this;
                if (computeNext.count == 0) {
                    computeNext.state = IteratorState.Done;
                } else {
                    CircularBuffer owner = computeNext.this$0;
                    Object[] objArr = owner.buffer;
                    int i = computeNext.index;
                    computeNext.nextValue = objArr[i];
                    computeNext.state = IteratorState.Ready;
                    // The index wraps around: with capacity 4, index 3 advances to 0.
                    computeNext.index = (i + 1) % owner.capacity;
                    computeNext.count--;
                }
                return this.state == IteratorState.Ready;
        }
    }

    @Override
    public final T next() {
        if (hasNext()) {
            // Resetting the state makes the next hasNext call fetch a fresh element.
            this.state = IteratorState.NotReady;
            T result = this.nextValue;
            return result;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
