/*
 * A window onto a list that starts at offset and spans size elements. Both start at 0, so every
 * get throws until they are assigned.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.AbstractList;

public final class SubList<E> extends AbstractList<E> implements RandomAccess {

    public int offset;
    public int size;
    public final List<E> list;

    public SubList(List<? extends E> list) {
        this.list = (List<E>) list;
    }

    @Override
    public final E get(int i) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, this.size);
        // With offset 2 and size 3, get(1) reads list[3], while get(3) fails the index check.
        return this.list.get(this.offset + i);
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
