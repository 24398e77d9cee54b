package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResumeCancelHandler extends Lambda implements Function1 {
    public final CancellableContinuation continuation;
    public final CancellableContinuation.ContinuationState state;

    public ResumeCancelHandler(CancellableContinuation continuation, CancellableContinuation.ContinuationState state) {
        super(1);
        this.continuation = continuation;
        this.state = state;
    }

    @Override
    public final Object invoke(Object throwable) {
        CancellableContinuation.stateUpdater.set(continuation, state.owner);
        continuation.release(state.owner);
        return UnitValue.INSTANCE;
    }
}
