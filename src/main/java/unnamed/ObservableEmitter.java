/*
 * Value source that also acts as a collector, adding clear, a non-suspending tryEmit and access to
 * a StateFlow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

public interface ObservableEmitter<T> extends SuspendValueSource<T>, Collector<T> {
    void clear();

    @Override
    Object emit(T value, Continuation<? super Unit> continuation);

    StateFlow getFlow();

    boolean tryEmit(T value);
}
