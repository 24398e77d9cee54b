/*
 * Collects a ChannelFlow by starting its producer in a child scope and re-emitting each channel
 * element downstream.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
private suspend fun <T> ChannelFlow<T>.collect(downstream: FlowCollector<T>) {
    // Suspends until producing ends; a failure cancels the producer.
    coroutineScope {
        val channel = produceImpl(this)
        downstream.emitAll(channel)
    }
}
