/*
 * Suspension state for SubscribedFlowCollector.onSubscription. On resume it stores the result,
 * flags label, and calls onSubscription again with itself. The public collector, sharedFlow and
 * label fields are left for onSubscription to fill and read across its suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.flow.SubscribedFlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

@DebugMetadata(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class OnSubscriptionContinuation extends InterceptedContinuation {
    public SubscribedFlowCollector collector;
    public SafeCollector sharedFlow;
    public Object result;
    public int label;
    public final SubscribedFlowCollector<Object> owner;

    public OnSubscriptionContinuation(SubscribedFlowCollector<Object> subscribedFlowCollector, Continuation<? super OnSubscriptionContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = subscribedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set and its lower bits are kept, before this same object is
        // handed back to onSubscription instead of a new one.
        this.label |= 0x80000000;
        return this.owner.onSubscription(this);
    }
}
