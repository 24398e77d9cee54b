/*
 * A view of a MapBuilder's entries that supports reading and removing but not adding. Membership,
 * size, emptiness, iteration and clear all go straight to the backing builder, so changes made
 * through the view and through the builder are seen by both. Adding is refused with
 * UnsupportedOperationException. Bulk removal first has the builder confirm it is still mutable,
 * then falls back to the inherited set logic.
 */
package unnamed;

import kotlin.collections.builders.AbstractMapBuilderEntrySet;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapEntries<K, V> extends AbstractMapBuilderEntrySet {

    public final MapBuilder<K, V> backing;

    public MapEntries(MapBuilder<K, V> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public final boolean add(Object element) {
        // The argument is cast and null-checked before the refusal. A null element fails the null
        // check, and a non-entry throws ClassCastException, rather than
        // UnsupportedOperationException.
        Intrinsics.checkNotNullParameter((Map.Entry) element, "element");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.backing.containsAllEntries$kotlin_stdlib(elements);
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        MapBuilder<K, V> builder = this.backing;
        builder.getClass();
        return builder.entriesIterator$kotlin_stdlib();
    }

    /**
     * AbstractMapBuilderEntrySet's membership test: the builder holds the key with an equal value.
     */
    @Override
    public final boolean containsEntry(Map.Entry element) {
        return this.backing.containsEntry$kotlin_stdlib(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The mutability check runs before any removal, so a read-only builder throws with every
        // entry left in place.
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }

    @Override
    public final int getSize() {
        // Size comes straight from the builder.
        return this.backing.size();
    }
}
