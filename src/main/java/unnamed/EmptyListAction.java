/*
 * Shared one-argument callback that casts its argument to a List, rejects null, and otherwise does
 * nothing before returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class EmptyListAction extends Lambda implements Function1 {
    public static final EmptyListAction INSTANCE = new EmptyListAction(1);

    public EmptyListAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        return Unit.INSTANCE;
    }
}
