/*
 * Suspends a producer coroutine until its own channel closes, then runs the cleanup block.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

suspend fun SendChannel<*>.awaitClose(block: () -> Unit) {
    check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            this.invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // In finally, so it also runs if waiting is cancelled.
        block()
    }
}
