package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.ArrayIteratorsKt;

public final class FloatArrayIterable implements Iterable<Float>, KMappedMarker {
    public final float[] array;

    /**
     * Keeps the caller's array reference. Each iterator() call builds a new float iterator over that same
     * array.
     */
    public FloatArrayIterable(float[] array) {
        this.array = array;
    }

    @Override
    public final Iterator<Float> iterator() {
        return ArrayIteratorsKt.iterator(this.array);
    }
}
