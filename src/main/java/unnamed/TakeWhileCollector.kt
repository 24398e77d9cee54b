/*
 * Passes each value downstream until the predicate first returns false, then throws
 * FlowAbortedException holding this collector instead of emitting.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            downstream.emit(value)
        } else {
            // 抛出异常来停止流收集
            throw FlowAbortedException(this)
        }
    }
}
