/*
 * Folded from 0 over a coroutine context, this yields 0 with no ThreadContextElement, that element
 * itself with one, and their count with more.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ElementCounter : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        return if (element is ThreadContextElement<*>) {
            val int = countOrElement as? Int ?: 1
            if (int == 0) element else int + 1
        } else {
            countOrElement
        }
    }
}
