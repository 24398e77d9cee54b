package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Its context is EmptyContext.instance.
 */
public final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation instance = new EmptyContinuation();

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.instance;
    }

    /**
     * Discards every result, failures included.
     */
    @Override
    public final void resumeWith(Object obj) {
    }
}
