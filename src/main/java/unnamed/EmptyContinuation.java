/*
 * Continuation singleton that discards whatever result it is resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Its context is EmptyCoroutineContext.INSTANCE.
 */
public final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation instance = new EmptyContinuation();

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Ignores both values and failures, so an exception resumed here is dropped silently.
     */
    @Override
    public final void resumeWith(Object obj) {
    }
}
