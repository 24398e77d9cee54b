package unnamed;

import java.util.Iterator;

public final class IntArrayIterable implements Iterable<Integer>, el {
    public final int[] array;

    /**
     * The array is stored as given. Each iterator() call starts a new g3 over it.
     */
    public IntArrayIterable(int[] array) {
        this.array = array;
    }

    @Override // java.lang.Iterable
    public final Iterator<Integer> iterator() {
        return new g3(this.array);
    }
}
