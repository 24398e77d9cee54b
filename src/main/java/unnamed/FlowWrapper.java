/*
 * Exposes a SuspendValueSource as a Flow that buffering operators can fuse with; collect forwards
 * directly to the wrapped source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class FlowWrapper<T> implements SuspendValueSource<T>, Flow<T>, FusibleFlow<T> {
    public final SuspendValueSource<T> upstream;

    public FlowWrapper(SuspendValueSource<T> flow) {
        this.upstream = flow;
    }

    @Override
    public final Flow<T> fuse(CoroutineContext context, int capacity, BufferOverflow onOverflow) {
        // Fusion returns this same wrapper only when the capacity is 0 or -3 and overflow is
        // SUSPEND. Any other combination, such as capacity 64 with SUSPEND, or DROP_OLDEST at
        // capacity 0, wraps it in a ChannelFlowOperatorImpl with those settings.
        return (capacity == 0 || capacity == -3) && onOverflow == BufferOverflow.SUSPEND ? this : new ChannelFlowOperatorImpl<>(this, context, capacity, onOverflow);
    }

    @Override
    public final Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return this.upstream.collect(collector, continuation);
    }
}
