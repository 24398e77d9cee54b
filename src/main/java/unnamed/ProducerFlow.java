/*
 * Cold flow wrapping a suspending producer block, so each collection reruns the block from the
 * start.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProducerFlow<T> extends AbstractFlow<T> {

    public final Function2<Collector<? super T>, Continuation<? super Unit>, Object> block;

    public ProducerFlow(Function2<? super Collector<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2) {
        this.block = (Function2<Collector<? super T>, Continuation<? super Unit>, Object>) (Function2) function2;
    }

    /**
     * AbstractFlow's collection step: runs the block with the collector, as flow {} does.
     */
    @Override
    public final Object collectSafely(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        // The block's result is returned as is, so COROUTINE_SUSPENDED passes through and the
        // caller's continuation is resumed later.
        return ((Function2) this.block).invoke(collector, continuation);
    }
}
