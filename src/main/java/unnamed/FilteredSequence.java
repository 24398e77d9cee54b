/*
 * Pairs a source sequence with a predicate. Each call to iterator starts a new FilteredIterator
 * that asks the source for a new iterator, so the predicate runs again on every pass and no
 * results are kept between passes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class FilteredSequence<T> implements TypedIterable<T> {
    public final TypedIterable<T> source;
    public final Function1<T, Boolean> predicate;

    public FilteredSequence(TypedIterable<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        this.source = (TypedIterable<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilteredIterator(this);
    }
}
