package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadStateUpdater : (i30, CoroutineContext.Element) -> i30 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: i30, element: CoroutineContext.Element): i30 {
        if (element is ThreadContextElement<*>) {
            // Each old value goes into the next free slot d, beside its element. The arrays must
            // have room for every element counted.
            val oldValue = element.updateThreadContext(state.a)
            val size = state.d
            state.b[size] = oldValue
            state.d = size + 1
            state.c[size] = element as ThreadContextElement<Any?>
        }
        return state
    }
}
