/*
 * One-argument lambda that reads the list element at the given index and returns null; an index
 * outside the list throws from list.get.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListGetLambda extends Lambda implements Function1 {
    public final List list;

    public ListGetLambda(List list) {
        super(1);
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        this.list.get(((Number) obj).intValue());
        return null;
    }
}
