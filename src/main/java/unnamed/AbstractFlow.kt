package unnamed

import kotlinx.coroutines.currentCoroutineContext

internal abstract class AbstractFlow<out T> : Flow<T> {
    /**
     * The wrapping collector is released in finally, even when collection throws or is cancelled.
     */
    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = px(collector, currentCoroutineContext())
        try {
            (this as tx<T>).e.invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
