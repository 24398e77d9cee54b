package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default action callback. This shared singleton ignores every call and returns Unit.
 * Default for onCancel, which does nothing when it is called.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction(int i) {
        super(i);
    }

    @Override // Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
