package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

private suspend fun <T> ChannelFlow<T>.collect(downstream: FlowCollector<T>) {
    // coroutineScope waits for the producer, and emitAll cancels the channel on exit.
    coroutineScope {
        val channel = produceImpl(this)
        emitAll(downstream, channel, true)
    }
}
