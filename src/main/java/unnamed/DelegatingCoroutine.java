/*
 * Coroutine that, once finished, hands its result to a wrapped continuation, turning the
 * completion state back into a Result first. It is marked scoped and exposes the delegate as its
 * caller frame, so debug stack traces continue into the caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class DelegatingCoroutine<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
    public final Continuation<T> delegate;

    public DelegatingCoroutine(Continuation continuation, CoroutineContext context) {
        // Registers with the parent job at construction and starts already active.
        super(context, true, true);
        this.delegate = continuation;
    }

    /**
     * afterCompletion resumes the delegate through its interceptor; afterResume resumes it directly
     * in the current call.
     */
    @Override
    public void afterCompletion(Object state) {
        // recoverResult turns an exceptional completion state into a failure Result and any other
        // state into a success.
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.delegate), CompletionStateKt.recoverResult(state, this.delegate));
    }

    @Override
    public void afterResume(Object state) {
        this.delegate.resumeWith(CompletionStateKt.recoverResult(state, this.delegate));
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // Only a delegate that is itself a stack frame can extend the trace; otherwise the chain
        // ends here.
        Continuation<T> continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        // This coroutine adds no frame of its own to traces.
        return null;
    }
}
