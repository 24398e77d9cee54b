/*
 * Takes one of two forms, chosen by the constructor. Kind 0 wraps a growable list that add and
 * addSpread fill, and kind 1 wraps a name that toString shows as <name>. addSpread flattens
 * arrays, collections, iterables and iterators into the list and rejects any other type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class SpreadBuilder {
    /**
     * kind decides what list holds: 0 an ArrayList, 1 a String. Calling add or addSpread on a
     * kind-1 builder fails with ClassCastException.
     */
    public final int kind;
    public final Object list;

    public SpreadBuilder(String name) {
        this.kind = 1;
        this.list = name;
    }

    public final void add(Object element) {
        ((ArrayList) list).add(element);
    }

    public final void addSpread(Object spread) {
        // A null spread is ignored rather than added as an element.
        if (spread == null) {
            return;
        }
        if (spread instanceof Object[]) {
            Object[] array = (Object[]) spread;
            // Empty arrays are skipped; otherwise capacity grows once before copying, so 3
            // elements plus a 2-element array reserves 5.
            if (array.length > 0) {
                ((ArrayList) this.list).ensureCapacity(((ArrayList) this.list).size() + array.length);
                Collections.addAll((ArrayList) this.list, array);
            }
        } else if (spread instanceof Collection) {
            ((ArrayList) this.list).addAll((Collection) spread);
        } else if (spread instanceof Iterable) {
            // Collection is checked before Iterable, so collections use bulk addAll while plain
            // iterables are walked one element at a time.
            for (Object element : (Iterable) spread) {
                ((ArrayList) this.list).add(element);
            }
        } else if (spread instanceof Iterator) {
            // The iterator is drained, so the caller's iterator is left exhausted.
            Iterator iterator = (Iterator) spread;
            while (iterator.hasNext()) {
                ((ArrayList) this.list).add(iterator.next());
            }
        } else {
            // Any other type, for example a String, throws with its class named in the message.
            throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(spread.getClass()));
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 1:
                // For the name abc this gives <abc>.
                return new StringBuilder("<").append((String) this.list).append('>').toString();
            default:
                return super.toString();
        }
    }

    public SpreadBuilder(int size) {
        this.kind = 0;
        this.list = new ArrayList(size);
    }
}
