/*
 * A zero-argument function that fixes an index and an item when it is built and, when invoked,
 * passes both to a captured two-argument action, boxing the index. The caller can therefore bind
 * one element's handler now and run it later without passing arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function0 {
    public final Function2<Integer, SimpleItem, Unit> $action;
    public final int $index;
    public final SimpleItem $item;

    public ActionLambda(Function2<? super Integer, ? super SimpleItem, Unit> function2, int i, SimpleItem simpleItem) {
        super(0);
        this.$action = (Function2<Integer, SimpleItem, Unit>) function2;
        this.$index = i;
        this.$item = simpleItem;
    }

    @Override
    public final Object invoke() {
        this.$action.invoke(Integer.valueOf(this.$index), this.$item);
        return Unit.INSTANCE;
    }
}
