/*
 * One-argument function taking a numeric index: it reads that element from the held list and
 * returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemAccessor extends Lambda implements Function1 {
    public final List items;

    public ItemAccessor(List list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Object index) {
        // Any Number works; intValue truncates a fraction, so 2.7 gives 2.
        int position = ((Number) index).intValue();
        // Under the List contract, an index outside the list makes get throw.
        this.items.get(position);
        return null;
    }
}
