package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Drops values while the predicate holds, then passes every value downstream.
class DropWhileCollector<T>(
    val flag: Ref.BooleanRef,
    val downstream: FlowCollector<T>,
    val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (flag.element) {
            downstream.emit(value)
            return
        }
        if (predicate(value)) {
            return
        }
        // Once set, the predicate is never called again, and the first non-matching value is still
        // emitted.
        flag.element = true
        downstream.emit(value)
    }
}
