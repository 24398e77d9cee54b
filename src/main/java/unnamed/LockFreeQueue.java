package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The queue state is a chain of ln cores. _cur holds the active one and is replaced only by
 * compare-and-set, so no locks are taken.
 */
public class LockFreeQueue<E> {
    public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    private volatile Object _cur = new ln(8, false);

    public final boolean add(E element) {
        while (true) {
            AtomicReferenceFieldUpdater updater = curUpdater;
            ln core = (ln) updater.get(this);
            // Result 0 means the element was stored, 1 means move on to the next core and retry,
            // and 2 makes add fail.
            int result = core.a(element);
            if (result == 0) {
                return true;
            }
            if (result == 1) {
                ln next = core.c();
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
        ln core = (ln) curUpdater.get(this);
        core.getClass();
        long state = ln.f.get(core);
        // The state long holds two 30-bit counters, in bits 30-59 and bits 0-29. Size is their
        // difference modulo 2^30. For example, 12 and 5 give 7, and 2 and 2^30-3 give 5.
        return (((int) ((1152921503533105152L & state) >> 30)) - (((int) (1073741823 & state)) & 1073741823)) & 1073741823;
    }

    public final E poll() {
        while (true) {
            AtomicReferenceFieldUpdater updater = curUpdater;
            ln core = (ln) updater.get(this);
            Object element = core.d();
            // The ln.g sentinel means this core yields nothing more, so the queue advances to the
            // successor and polls again.
            if (element != ln.g) {
                return (E) element;
            }
            ln next = core.c();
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
            ln core = (ln) updater.get(this);
            // When b() returns true, close is finished. Otherwise the queue advances a core and
            // retries.
            if (core.b()) {
                return;
            }
            ln next = core.c();
            while (!updater.compareAndSet(this, core, next)) {
                if (updater.get(this) != core) {
                    break;
                }
            }
        }
    }
}
