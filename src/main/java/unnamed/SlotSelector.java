package unnamed;

import kotlin.coroutines.Continuation;

public final class SlotSelector extends ContinuationMatcher<SharedBuffer<?>> {
    public ResumableContinuation pendingSlot;
    public long pendingSequence = -1L;

    @Override
    public final boolean matches(SlotAllocator slot) {
        SharedBuffer buffer = (SharedBuffer) slot;
        boolean allocated;
        if (this.pendingSequence >= 0L) {
            allocated = false;
        } else {
            long index = buffer.replayIndex;
            if (index < buffer.minCollectorIndex) {
                buffer.minCollectorIndex = index;
            }
            this.pendingSequence = index;
            allocated = true;
        }
        return allocated;
    }

    @Override
    public final Continuation[] getContinuations(SlotAllocator slot) {
        SharedBuffer buffer = (SharedBuffer) slot;
        long pendingSequence = this.pendingSequence;
        this.pendingSequence = -1L;
        this.pendingSlot = null;
        return buffer.updateCollectorIndex(pendingSequence);
    }
}
