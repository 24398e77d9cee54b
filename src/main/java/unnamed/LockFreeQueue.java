package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

/**
 * The queue state is a chain of cores. _cur holds the active one and is replaced only by
 * compare-and-set, so no locks are taken.
 */
public class LockFreeQueue<E> {
    public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    private volatile Object _cur = new LockFreeTaskQueueCore(8, false);

    public final boolean add(E element) {
        while (true) {
            AtomicReferenceFieldUpdater updater = curUpdater;
            LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) updater.get(this);
            // Result 0 means the element was stored, 1 means move on to the next core and retry,
            // and 2 makes add fail.
            int result = core.addLast(element);
            if (result == 0) {
                return true;
            }
            if (result == 1) {
                LockFreeTaskQueueCore next = core.next();
                // The loop stops once another thread has already swapped _cur. The outer loop then
                // retries on whichever core is current.
                while (!updater.compareAndSet(this, core, next)) {
                    if (updater.get(this) != core) {
                        break;
                    }
                }
            } else if (result == 2) {
                return false;
            }
        }
    }

    public final int size() {
        LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) curUpdater.get(this);
        // The core's state long holds two 30-bit counters; its size is their difference modulo 2^30.
        return core.getSize();
    }

    public final E poll() {
        while (true) {
            AtomicReferenceFieldUpdater updater = curUpdater;
            LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) updater.get(this);
            Object element = core.removeFirstOrNull();
            // REMOVE_FROZEN means this core yields nothing more, so the queue advances to the
            // successor and polls again.
            if (element != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return (E) element;
            }
            LockFreeTaskQueueCore next = core.next();
            while (!updater.compareAndSet(this, core, next)) {
                if (updater.get(this) != core) {
                    break;
                }
            }
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater updater = curUpdater;
            LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) updater.get(this);
            // When close() returns true, close is finished. Otherwise the queue advances a core and
            // retries.
            if (core.close()) {
                return;
            }
            LockFreeTaskQueueCore next = core.next();
            while (!updater.compareAndSet(this, core, next)) {
                if (updater.get(this) != core) {
                    break;
                }
            }
        }
    }
}
