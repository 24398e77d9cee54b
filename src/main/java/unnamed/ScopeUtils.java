package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

import java.util.concurrent.CancellationException;

public final class ScopeUtils {
    /**
     * A context that already holds a Job is used as is. Otherwise
     * a new Job() is added to it.
     */
    public static final CoroutineScopeImpl createScope(CoroutineContext context) {
        return new CoroutineScopeImpl(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }

    /**
     * Cancels through the context's Job. A scope without one throws IllegalStateException
     * rather than doing nothing.
     */
    public static final void cancelScope(CoroutineScope coroutineScope, CancellationException cancellationException) {
        Job completion = coroutineScope.getCoroutineContext().get(Job.Key);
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
        ScopeCoroutine dispatchedContinuation = new ScopeCoroutine<>(continuation.getContext(), continuation);
        return UndispatchedKt.startUndispatchedOrReturn(dispatchedContinuation, dispatchedContinuation, block);
    }

    /**
     * A scope with no Job in its context always counts as active.
     */
    public static final boolean isScopeActive(CoroutineScope coroutineScope) {
        Job completion = coroutineScope.getCoroutineContext().get(Job.Key);
        if (completion != null) {
            return completion.isActive();
        }
        return true;
    }
}
