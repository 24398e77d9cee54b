/*
 * Lets a double array be used in for-each loops and Kotlin collection code. Each call to iterator
 * builds a new DoubleArrayIterator over the held array, which must not be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class DoubleArrayIterable implements Iterable<Double>, KMappedMarker {
    public final double[] array;

    public DoubleArrayIterable(double[] array) {
        this.array = array;
    }

    @Override
    public final Iterator<Double> iterator() {
        double[] array = this.array;
        Intrinsics.checkNotNullParameter(array, "array");
        return new DoubleArrayIterator(array);
    }
}
