/*
 * Size hint: a Collection's real size, otherwise 10 for any other Iterable, which is never
 * iterated.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public class CollectionUtils {
    public static int sizeOrDefault(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
