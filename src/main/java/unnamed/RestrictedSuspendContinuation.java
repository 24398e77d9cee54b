package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedSuspendContinuation extends BaseContinuation {
    public RestrictedSuspendContinuation(Continuation<Object> continuation) {
        super(continuation);
        // A null continuation is allowed; any non-empty context is rejected here.
        boolean bl = continuation == null || continuation.getContext() == EmptyContext.INSTANCE;
        if (!bl) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        // Always empty, matching the constructor check.
        return EmptyContext.INSTANCE;
    }
}
