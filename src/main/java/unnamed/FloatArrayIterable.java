package unnamed;

import java.util.Iterator;

public final class FloatArrayIterable implements Iterable<Float>, el {
    public final float[] array;

    /**
     * Keeps the caller's array reference. Each iterator() call builds a new f3 over that same
     * array.
     */
    public FloatArrayIterable(float[] array) {
        this.array = array;
    }

    @Override
    public final Iterator<Float> iterator() {
        return new f3(this.array);
    }
}
