/*
 * Builds new insertion-ordered sets by copying a set and adding more elements to the copy, so the
 * input set is left unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SetsKt {
    public static LinkedHashSet plus(Set set, Iterable iterable) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        // Capacity estimate: for a Collection it is the set size plus the collection size, for
        // example 3 + 2 = 5. For any other Iterable it is twice the set size, because the length
        // is unknown without iterating.
        Integer count = iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : null;
        int size = count != null ? set.size() + count.intValue() : set.size() * 2;
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(size));
        linkedHashSet.addAll(set);
        CollectionsKt.toCollection(iterable, linkedHashSet);
        return linkedHashSet;
    }

    public static LinkedHashSet plus(Set set, Object obj) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // An element that is already present is not added again and keeps its original position.
        linkedHashSet.add(obj);
        return linkedHashSet;
    }
}
