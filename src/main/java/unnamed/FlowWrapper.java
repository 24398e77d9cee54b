package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class FlowWrapper<T> implements SuspendValueSource<T>, Flow<T>, FlowProducer<T> {
    public final SuspendValueSource<T> upstream;

    public FlowWrapper(SharedBuffer flow) {
        this.upstream = flow;
    }

    @Override
    public final Flow<T> produce(CoroutineContext context, int capacity, BufferOverflow onOverflow) {
        return CoroutineLaunch.fuseSharedFlow(this, context, capacity, onOverflow);
    }

    @Override
    public final Object collect(Collector collector, Continuation continuation) {
        return this.upstream.collect(collector, continuation);
    }
}
