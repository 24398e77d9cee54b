/*
 * Node of a concurrent linked list that packs two counters into one int: pointers that refer to
 * it, and cleaned slots. It reads as removed once no pointers remain, every slot is cleaned and it
 * has a successor. Every counter change goes through the one shared atomic field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NotCompleted;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

public abstract class ConcurrentSegment<S extends ConcurrentSegment<S>> extends ConcurrentLinkedListNode<S> implements NotCompleted {
    public static final AtomicIntegerFieldUpdater pointersUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrentSegment.class, "cleanedAndPointers");
    public final long id;
    /**
     * High 16 bits hold the pointer count and low bits the cleaned-slot count; with segment size
     * 32 and one pointer, all slots cleaned, the value is 65536 + 32.
     */
    private volatile int cleanedAndPointers;

    public abstract void cleanSlot(int index, CoroutineContext context);

    public abstract int getSegmentSize();

    public ConcurrentSegment(long id, S prev, int pointers) {
        super(prev);
        this.id = id;
        // Starts with the given pointer count in the high half and zero cleaned slots.
        this.cleanedAndPointers = pointers << 16;
    }

    @Override
    public final boolean isRemoved() {
        // The packed value equals the segment size only when the pointer half is zero and the
        // cleaned half is full; the next check keeps the tail from counting as removed.
        return pointersUpdater.get(this) == getSegmentSize() && getNext() != null;
    }

    public final boolean decPointers() {
        // Subtracting 65536 drops exactly one pointer; the result says whether that left the
        // segment removable.
        return pointersUpdater.addAndGet(this, -65536) == getSegmentSize() && getNext() != null;
    }

    public final void incPointers() {
        // Adds one to the low, cleaned-slot half; reaching the segment size with no pointers
        // unlinks the node.
        if (pointersUpdater.incrementAndGet(this) == getSegmentSize()) {
            remove();
        }
    }

    public final boolean tryIncPointers() {
        AtomicIntegerFieldUpdater updater;
        int current;
        boolean result;
        do {
            updater = pointersUpdater;
            current = updater.get(this);
            // Refuses once the segment reads as removed; otherwise retries the compare-and-set
            // until one pointer is added.
            if (current == getSegmentSize() && getNext() != null) {
                result = false;
                return result;
            }
        } while (!updater.compareAndSet(this, current, current + (1 << 16)));
        result = true;
        return result;
    }
}
