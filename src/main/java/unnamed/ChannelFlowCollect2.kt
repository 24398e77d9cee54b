package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the collector to k unchanged and returns its result.
 */
internal suspend fun <T> ChannelFlowOperator<*, T>.collectUndispatched(collector: FlowCollector<T>) =
    k(collector)
