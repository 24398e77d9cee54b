package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.ArrayIteratorsKt;

public final class IntArrayIterable implements Iterable<Integer>, KMappedMarker {
    public final int[] array;

    /**
     * The array is stored as given. Each iterator() call starts a new int iterator over it.
     */
    public IntArrayIterable(int[] array) {
        this.array = array;
    }

    @Override // java.lang.Iterable
    public final Iterator<Integer> iterator() {
        return ArrayIteratorsKt.iterator(this.array);
    }
}
