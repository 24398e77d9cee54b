/*
 * Adapts a Unit-returning action into a plain Function0 that runs it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitActionLambda extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public UnitActionLambda(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override // Function0
    public final Object invoke() {
        // Whatever the action returns is discarded.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
