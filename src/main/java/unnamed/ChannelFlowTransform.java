package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.Flow;

public abstract class ChannelFlowTransform<S, T> extends ChannelFlow<T> {
    public final Flow<S> upstream;

    public ChannelFlowTransform(int capacity, CoroutineContext context, BufferOverflow onBufferOverflow, Flow upstream) {
        super(context, capacity, onBufferOverflow);
        this.upstream = upstream;
    }

    @Override
    public final Object collect(Collector<? super T> collector, Continuation<? super Unit> continuation) {
        Object result;
        if (this.capacity == -3) {
            CoroutineContext collectContext = continuation.getContext();
            CoroutineContext newContext = collectContext.plus(this.context);
            if (Intrinsics.areEqual(newContext, collectContext)) {
                result = produceFlow(collector, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return UnitValue.INSTANCE;
            }
            // Same dispatcher: collect in the new context without dispatching.
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
            if (Intrinsics.areEqual(newContext.get(key), collectContext.get(key))) {
                CoroutineContext downstreamContext = continuation.getContext();
                Collector downstream = !(collector instanceof DelegatingCollector) && !(collector instanceof NopCollector)
                        ? new UndispatchedContextCollector<>(collector, downstreamContext) : collector;
                CollectWithContextBlock block = new CollectWithContextBlock((ChannelFlowTransform<Object, Object>) this, null);
                result = CoroutineLaunch.withContextUndispatched(newContext, downstream,
                        ThreadContextKt.threadContextElements(newContext), block, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return UnitValue.INSTANCE;
            }
        }
        result = super.collect(collector, continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        return result;
    }

    @Override
    public final Object collectTo(SendChannel<? super T> scope, Continuation<? super Unit> continuation) {
        Object result = produceFlow(new DelegatingCollector<>(scope), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    @Override
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }

    public abstract Object produceFlow(Collector<? super T> collector, Continuation<? super Unit> continuation);
}
