/*
 * A receiver of flow values: emit takes a single value as a suspending call, resumed through the
 * given continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Collector<T> {
    Object emit(final T p0, final Continuation<? super Unit> p1);
}
