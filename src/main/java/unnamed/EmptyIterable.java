/*
 * Stateless empty sequence. Iteration yields nothing through kotlin's EmptyIterator, and take of
 * any amount returns the same INSTANCE, because a prefix of nothing is still nothing.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

public final class EmptyIterable implements TypedIterable, TakeableSequence {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override // java.lang.Iterable
    public Iterator<Object> iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override // unnamed.TakeableSequence
    public TypedIterable take(int amount) {
        return INSTANCE;
    }
}
