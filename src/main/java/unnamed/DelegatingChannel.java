package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.CancellationException;

/**
 * Coroutine that forwards every channel call to delegate and cancels the channel together with
 * itself.
 */
public class DelegatingChannel<E> extends AbstractCoroutine<Unit> implements CoroutineChannel<E> {
    public final CoroutineChannel<E> delegate;

    public DelegatingChannel(CoroutineContext coroutineContext, QueueChannel channel) {
        super(coroutineContext, true);
        this.delegate = channel;
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // Both are cancelled with the same exception, the channel first.
        this.delegate.cancel(cancellationException);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final boolean close(Throwable th) {
        // Closing affects only the channel; the coroutine is not completed here.
        return this.delegate.close(th);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object state = getState();
        // A coroutine that has already completed exceptionally ignores cancel.
        if (state instanceof CompletedExceptionally) {
            return;
        }
        // When cancellation is already under way, nothing is done, so a second cancel does not
        // call cancelInternal again.
        if (!(state instanceof JobSupport.Finishing) || !((JobSupport.Finishing) state).isCancelling()) {
            if (cancellationException == null) {
                // A null cause is replaced by a JobCancellationException that refers to this
                // coroutine.
                cancellationException = new JobCancellationException(cancellationExceptionMessage(), null, this);
            }
            cancelInternal(cancellationException);
        }
    }

    @Override
    public final Object receive(SuspendLambda continuation) {
        return this.delegate.receive(continuation);
    }

    @Override
    public final TypedSource<Outcome<E>> getOnReceiveCatching() {
        return this.delegate.getOnReceiveCatching();
    }

    @Override
    public final Object send(E e, Continuation<? super Unit> continuation) {
        return this.delegate.send(e, continuation);
    }

    @Override
    public final Object tryReceive() {
        return this.delegate.tryReceive();
    }

    @Override
    public final Object trySend(E e) {
        return this.delegate.trySend(e);
    }

    @Override
    public final boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }

    @Override
    public final Object receiveCatching(ChannelContinuation continuation) {
        Object result = this.delegate.receiveCatching(continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final void invokeOnClose(CloseHandler handler) {
        this.delegate.invokeOnClose(handler);
    }

    @Override
    public final ChannelIterator<E> iterator() {
        return this.delegate.iterator();
    }
}
