/*
 * A live view of a MapBuilder's values. Lookups, size, iteration and removals all go to the
 * backing map, so a change through the view changes the map's entries. Adding throws
 * UnsupportedOperationException. Each removal path first checks that the map is still mutable.
 */
package unnamed;

import kotlin.collections.AbstractMutableCollection;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView<V> extends AbstractMutableCollection<V> {
    public final MapBuilder<?, V> backingMap;

    public MapValuesView(MapBuilder<?, V> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backingMap = backing;
    }

    @Override
    public boolean add(V element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends V> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A null argument fails on the null check before the unsupported-operation error is
        // reached.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Clears the whole map, so keys go along with their values.
        this.backingMap.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backingMap.containsValue(element);
    }

    @Override
    public int getSize() {
        // Reads the map's size, so it always matches the backing entries.
        return this.backingMap.size();
    }

    @Override
    public boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public Iterator<V> iterator() {
        return this.backingMap.valuesIterator$kotlin_stdlib();
    }

    @Override
    public boolean remove(Object element) {
        this.backingMap.checkIsMutable$kotlin_stdlib();
        // Removes only the first entry with an equal value; other entries with an equal value stay.
        return this.backingMap.removeValue$kotlin_stdlib((V) element);
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The mutability check runs before any element is visited, so a read-only map fails at
        // once even for an empty argument. The inherited removeAll then walks this view's iterator
        // and removes each match.
        this.backingMap.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Likewise, every value not found in elements is removed through the iterator, after the
        // same mutability check.
        this.backingMap.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }
}
