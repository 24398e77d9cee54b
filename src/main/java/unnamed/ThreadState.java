/*
 * Holds a coroutine context and two parallel arrays, one of values and one of ThreadContextElement
 * entries, both sized at construction. size starts at 0 and is separate from the arrays' capacity.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement<Object>[] waiters;
    public int size = 0;

    public ThreadState(CoroutineContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.waiters = new ThreadContextElement[size];
    }
}
