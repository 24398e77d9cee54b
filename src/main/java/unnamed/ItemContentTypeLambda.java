package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * The content type of a lazy list row, looked up by the row's index: the rows of a remote list
 * all share the one default type, null.
 */
public final class ItemContentTypeLambda extends Lambda implements Function1 {
    public final List<?> items;

    public ItemContentTypeLambda(List<?> items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
