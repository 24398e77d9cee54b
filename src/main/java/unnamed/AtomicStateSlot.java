package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateSlot extends u<m10<?>> {

    private volatile Object _state;

    // Updater bound to the "_state" field by name.
    public static final AtomicReferenceFieldUpdater<AtomicStateSlot, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicStateSlot.class, Object.class, "_state");

    /**
     * Claims an empty slot by storing NONE and returns true. A slot holding any value returns
     * false and is left unchanged.
     */
    @Override
    public final boolean a(m10<?> flow) {
        boolean allocated;
        if (stateUpdater.get(this) != null) {
            allocated = false;
        } else {
            stateUpdater.set(this, ThemeUtils.NONE);
            allocated = true;
        }
        return allocated;
    }

    /**
     * Empties the slot so a later a() can claim it. Always returns the shared EMPTY_ARRAY.
     */
    @Override
    public final db[] b(m10<?> flow) {
        stateUpdater.set(this, null);
        return ThemeUtils.EMPTY_ARRAY;
    }
}
