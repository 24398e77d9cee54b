/*
 * Each collect wraps the predicate and the downstream collector in a fresh TakeWhileCollector and
 * collects upstream into it. A FlowAbortedException tagged with any other collector is rethrown,
 * so it reaches the flow it belongs to.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TakeWhileFlow<T>(
    private val upstream: Flow<T>,
    private val predicate: suspend T.() -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val takeWhileCollector = TakeWhileCollector(
            predicate = predicate,
            downstream = collector
        )
        try {
            upstream.collect(takeWhileCollector)
        } catch (e: FlowAbortedException) {
            // Only an abort raised by this collector ends the flow quietly
            if (e.collector !== takeWhileCollector) {
                throw e
            }
        }
    }

}
