/*
 * A flow that can be rebuilt with a given context, buffer capacity and overflow policy. The nested
 * helper fills in defaults for any of those values the caller leaves out.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface FlowProducer<T> extends Flow<T> {
    Flow<T> produce(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    final class FlowProducerDefaults {
        // Bits 1, 2 and 4 of mask select the default context, capacity and overflow policy.
        public static Flow produce(FlowProducer producer, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow,
                int mask) {
            // For example, mask 6 keeps the given context but uses capacity -3 and
            // BufferOverflow.SUSPEND.
            return producer.produce((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? -3 : capacity,
                    (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
        }
    }
}
