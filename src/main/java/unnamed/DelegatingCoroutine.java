package unnamed;

import kotlin.coroutines.Continuation;

public class DelegatingCoroutine<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
    public final Continuation<T> delegate;

    public DelegatingCoroutine(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.delegate = continuation;
    }

    /**
     * D sends the state through the delegate's interceptor; E below resumes the delegate directly
     * in the current call.
     */
    @Override
    public void D(Object state) {
        CoroutineHelpers.resumeCancellable(ArrayUtils.intercepted(this.delegate), ArrayUtils.toResult(state), null);
    }

    @Override
    public void E(Object state) {
        this.delegate.resumeWith(ArrayUtils.toResult(state));
    }

    @Override
    public final boolean V() {
        return true;
    }

    /**
     * The chain of frames continues only if the delegate is itself a stack frame; otherwise it
     * ends here.
     */
    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }
}
