package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Sentinel for a context with no thread context element. It is matched by identity in
 * restoreThreadContext.
 */
internal val noThreadElements = d10("NO_THREAD_ELEMENTS")

// Counts the thread context elements, or yields the only one
internal val countElements: (Any?, CoroutineContext.Element) -> Any? = ElementCounter

internal val findThreadElement: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    ThreadElementFinder

internal val updateThreadState: (i30, CoroutineContext.Element) -> i30 = ThreadStateUpdater

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // Nothing was updated, so there is nothing to restore.
    if (oldState === noThreadElements) return
    if (oldState is i30) {
        // Restore in the reverse order of the updates
        for (i in oldState.c.indices.reversed()) {
            val element = oldState.c[i]!!
            val value = oldState.b[i]
            element.restoreThreadContext(context, value)
        }
    } else {
        // With a single element, oldState is that element's own previous value. The element is
        // found again in the context.
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, findThreadElement) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

/**
 * Yields 0, the sole element, or an Int of at least 2.
 */
internal fun threadContextSize(context: CoroutineContext): Any =
    context.fold(0, countElements)!!

/**
 * Updates the thread context for the thread context elements of [context]
 * and returns the previous state.
 */
@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // A count already computed may be passed in to avoid folding the context twice.
    val count = countOrElement ?: threadContextSize(context)
    return if (count === 0) {
        noThreadElements
    } else if (count is Int) {
        context.fold(i30(context, count), updateThreadState)
    } else {
        (count as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
