package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the suspend lambda that, run in a [CoroutineScope],
 * calls [block] with that scope and [collector].
 */
fun scopedFlowCollector(
    block: suspend (CoroutineScope, FlowCollector<Any?>) -> Unit,
    collector: FlowCollector<Any?>
): suspend CoroutineScope.() -> Unit = {
    block(this, collector)
}
