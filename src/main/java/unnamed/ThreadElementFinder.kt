/*
 * Keeps the first ThreadContextElement met while folding a coroutine context. Once the accumulator
 * is non-null, later elements are ignored.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadElementFinder :
    (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(
        threadContextElement: ThreadContextElement<*>?,
        element: CoroutineContext.Element
    ): ThreadContextElement<*>? {
        return threadContextElement ?: if (element is ThreadContextElement<*>) element else null
    }
}
