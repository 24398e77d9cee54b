/*
 * A base continuation that keeps its own coroutine context and lazily caches the
 * interceptor-wrapped form of itself. intercepted asks the context's ContinuationInterceptor once
 * and reuses the answer. releaseIntercepted returns that wrapper to the interceptor and replaces
 * the cache with CompletedContinuation, so release only has something to hand back after
 * intercepted has been called.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class InterceptedContinuation extends BaseContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation<Object> intercepted;

    public InterceptedContinuation(final Continuation<Object> continuation) {
        // The context is copied from the completion continuation, or left null when there is none.
        this(continuation, (continuation != null) ? continuation.getContext() : null);
    }

    public InterceptedContinuation(final Continuation<Object> continuation, final CoroutineContext context) {
        super(continuation);
        this._context = context;
    }

    @Override
    public CoroutineContext getContext() {
        final CoroutineContext context = this._context;
        // A null context fails here, so an instance built from a null continuation without an
        // explicit context cannot report a context.
        Intrinsics.checkNotNull((Object) context);
        return context;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> intercepted = this.intercepted;
        if (intercepted != null) {
            return intercepted;
        } else {
            final Continuation<Object> continuation = this;
            final ContinuationInterceptor continuationInterceptor = getContext().get(ContinuationInterceptor.Key);
            // With no interceptor in the context, or one that returns null, the continuation
            // stands as its own intercepted form.
            if (continuationInterceptor == null || (intercepted = continuationInterceptor.interceptContinuation(continuation)) == null) {
                intercepted = continuation;
            }
            // The result is cached, so later calls skip the context lookup.
            return this.intercepted = intercepted;
        }
    }

    @Override
    public void releaseIntercepted() {
        final Continuation<Object> intercepted = this.intercepted;
        // Nothing is released when intercepted was never computed or is this continuation itself,
        // since then no interceptor produced a wrapper.
        if (intercepted != null && intercepted != this) {
            final CoroutineContext context = this.getContext();
            final ContinuationInterceptor.Key instance = ContinuationInterceptor.Key;
            final CoroutineContext.Element value = context.get(instance);
            // The interceptor must still be present in the context to take back the wrapper it
            // created.
            Intrinsics.checkNotNull(value);
            ((ContinuationInterceptor) value).releaseInterceptedContinuation(intercepted);
        }
        // Because the cache is now non-null, later calls to intercepted return
        // CompletedContinuation instead of looking up the interceptor again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
