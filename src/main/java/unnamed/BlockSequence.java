package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

public final class BlockSequence implements TypedIterable<Object> {

    public final Function2 block;

    public BlockSequence(Function2 block) {
        this.block = block;
    }

    /**
     * Each call asks iterator for an iterator over the block.
     */
    @Override
    public final Iterator<Object> iterator() {
        return SequencesKt.iterator(this.block);
    }
}
