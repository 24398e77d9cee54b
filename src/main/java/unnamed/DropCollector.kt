package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A [FlowCollector] that drops the first [count] emitted values and forwards the rest. */
class DropCollector<T>(
    private val state: IntHolder,
    private val count: Int,
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The counter lives in a shared holder. A count of zero or less forwards every value.
        if (state.value < count) state.value++ else downstream.emit(value)
    }
}
