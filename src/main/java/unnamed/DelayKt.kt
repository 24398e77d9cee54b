package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends the current [kotlin.coroutines.coroutineContext] for at least the specified
 * [timeMillis]. Delay does not block a thread and only suspends the coroutine.
 */
suspend fun delay(timeMillis: Long) {
    // Zero or negative times return at once without suspending.
    if (timeMillis <= 0L) return
    suspendCancellableCoroutine sc@{ cont: CancellableContinuation<Unit> ->
        if (timeMillis < Long.MAX_VALUE) {
            // Long.MAX_VALUE is never scheduled, so the coroutine resumes only through
            // cancellation.
            cont.context.getSafeDelay().scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

/** Suspends until the coroutine is cancelled; it is never resumed normally. */
suspend fun awaitResumed(): Nothing = suspendCancellableCoroutine {}

/**
 * Uses the dispatcher's own Delay when it provides one, otherwise DefaultDelay.
 */
fun CoroutineContext.getSafeDelay(): Delay = get(ContinuationInterceptor) as? Delay ?: DefaultDelay
