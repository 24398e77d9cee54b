package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class ThrowingFlowCollector<T> : FlowCollector<T> {

    /**
     * Always throws NullPointerException. The finally block still runs releaseIntercepted on
     * collector.
     */
    suspend fun collect() {
        val collector = px<Any?>(null, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            collector.releaseIntercepted()
        }
    }

    /**
     * Every emitted value throws NullPointerException.
     */
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
