/*
 * Base continuation for coroutines with restricted suspension. Construction throws
 * IllegalArgumentException unless the completion is null or runs in EmptyCoroutineContext, and its
 * own context is always empty.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedSuspendContinuation extends BaseContinuationImpl {
    public RestrictedSuspendContinuation(Continuation<Object> continuation) {
        super(continuation);
        boolean bl = continuation == null || continuation.getContext() == EmptyCoroutineContext.INSTANCE;
        if (!bl) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
