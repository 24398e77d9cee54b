package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadStateUpdater : (ThreadState, CoroutineContext.Element) -> ThreadState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            // Each old value goes into the next free slot, size, beside its element. The arrays must
            // have room for every element counted.
            val oldValue = element.updateThreadContext(state.context)
            val size = state.size
            state.values[size] = oldValue
            state.size = size + 1
            state.waiters[size] = element as ThreadContextElement<Any?>
        }
        return state
    }
}
