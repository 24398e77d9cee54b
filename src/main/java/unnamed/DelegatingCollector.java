/*
 * Collector that forwards every emitted value into a SendChannel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.SendChannel;

public final class DelegatingCollector<T> implements Collector<T> {
    public final SendChannel<T> delegate;

    public DelegatingCollector(SendChannel<? super T> delegate) {
        this.delegate = (SendChannel<T>) delegate;
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> continuation) {
        Object obj = this.delegate.send(value, continuation);
        // Passes COROUTINE_SUSPENDED up so the caller suspends until send resumes it; any other
        // result means the send finished, reported as Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
