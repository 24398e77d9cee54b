/*
 * Coroutine that stays idle until it is started. The constructor turns the block into an
 * unintercepted continuation whose receiver and completion are both this coroutine. onStart then
 * resumes it with Unit through the context's interceptor. Uncaught failures go to the context's
 * exception handler.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class LazyStandaloneCoroutine extends AbstractCoroutine<Unit> {
    public final Continuation<Unit> block;

    public LazyStandaloneCoroutine(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // For AbstractCoroutine, true asks for the parent job to be set up, and false creates the
        // coroutine inactive. Being inactive is what holds the block back until onStart.
        super(coroutineContext, true, false);
        this.block = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override // kotlinx.coroutines.JobSupport
    public void onStart() {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(block), Unit.INSTANCE);
        } catch (Throwable th) {
            // A failure while dispatching completes this coroutine with that exception before it
            // is rethrown, so the job records the failure and the caller still sees it.
            resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }

    /**
     * What kotlinx's private StandaloneCoroutine base does with an uncaught exception: hand it to
     * the context's exception handler and count it as handled.
     */
    @Override
    public boolean handleJobException(Throwable exception) {
        // Returning true tells JobSupport the exception was handled here.
        CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), exception);
        return true;
    }
}
