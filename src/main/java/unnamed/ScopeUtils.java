package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.CancellationException;

public final class ScopeUtils {
    /**
     * A context that already holds a Completion is used as is. Otherwise
     * ArrayUtils.getDefaultContext() is added to it.
     */
    public static final CoroutineScopeImpl createScope(CoroutineContext context) {
        return new CoroutineScopeImpl(context.get(Completion.Key.instance) != null ? context : context.plus(ArrayUtils.getDefaultContext()));
    }

    /**
     * Cancels through the context's Completion. A scope without one throws IllegalStateException
     * rather than doing nothing.
     */
    public static final void cancelScope(CoroutineScope coroutineScope, CancellationException cancellationException) {
        Completion completion = coroutineScope.getCoroutineContext().get(Completion.Key.instance);
        if (completion != null) {
            completion.cancel(cancellationException);
            return;
        }
        throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + coroutineScope);
    }

    /**
     * Runs block with a continuation bound to the caller's own context. Whatever
     * startUndispatchedOrReturn gives back is returned unchanged.
     */
    public static final <R> Object withScope(Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation) {
        DispatchedContinuation dispatchedContinuation = new DispatchedContinuation<>(continuation, continuation.getContext());
        Object result = ArrayUtils.startUndispatchedOrReturn(dispatchedContinuation, dispatchedContinuation, block);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * A scope with no Completion in its context always counts as active.
     */
    public static final boolean isScopeActive(CoroutineScope coroutineScope) {
        Completion completion = coroutineScope.getCoroutineContext().get(Completion.Key.instance);
        if (completion != null) {
            return completion.isActive();
        }
        return true;
    }
}
