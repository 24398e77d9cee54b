package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Stores the first value accepted by the predicate and aborts the collection.
class FirstCollector(
    val predicate: suspend (Any?) -> Boolean,
    val target: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            target.element = value
            // The match is stored before the throw, so it survives the aborted collection.
            throw FlowAbortedException(this)
        }
    }
}
