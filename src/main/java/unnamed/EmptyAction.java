package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op with arity 0. Every call returns Unit.INSTANCE.
 */
public final class EmptyAction extends Lambda implements Function0 {
    /**
     * Shared no-op used as bodyHumidifier's default onMoreClick.
     */
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
