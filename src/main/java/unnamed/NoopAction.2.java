package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda implements Function0 {
    /**
     * Shared instance with arity 0. Invoking it has no side effects.
     */
    public static final NoopAction INSTANCE = new NoopAction(0);


    public NoopAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
