/*
 * Adapts any Iterable to TypedIterable. Each iterator call delegates to the wrapped iterable, so
 * it can be traversed as often as that iterable allows.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSequence implements TypedIterable<Object> {
    public final Iterable iterable;

    public IterableSequence(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        return iterable.iterator();
    }
}
