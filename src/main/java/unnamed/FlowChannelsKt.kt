package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> emitAll(collector: FlowCollector<T>, channel: ReceiveChannel<T>, closeOnExit: Boolean) {
    if (collector is AbortFlowException) {
        throw collector.e
    }
    var cause: Throwable? = null
    try {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            collector.emit(iterator.next())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        if (closeOnExit) {
            // The caught failure is passed to cancelConsumed; after normal completion it receives
            // null.
            channel.cancelConsumed(cause)
        }
    }
}
