package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class OnCompletionFlow<T>(
    private val upstream: Flow<T>,
    private val onCompletion: suspend FlowCollector<T>.(Throwable?) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (cause: Throwable) {
            runSafely(j30(cause), onCompletion, cause)
            // Rethrown after the action, so the action cannot swallow the upstream failure.
            throw cause // rethrow
        }
        // Normal completion: run the action once through a safe collector
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.onCompletion(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
