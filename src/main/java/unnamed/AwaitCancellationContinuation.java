/*
 * Continuation frame for kotlinx awaitCancellation. It keeps the value it was resumed with and a
 * label, so the suspended call can be entered again with this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "kotlinx.coroutines.DelayKt", f = "Delay.kt", l = {163}, m = "awaitCancellation")
public final class AwaitCancellationContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    // Placeholder constructor; always fails.
    public AwaitCancellationContinuation() {
        super(null);
        throw null;
    }

    public AwaitCancellationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is ORed into label, which sets the sign bit and keeps the lower bits.
        // Whatever awaitCancellation returns, this method reports COROUTINE_SUSPENDED.
        this.label |= Integer.MIN_VALUE;
        DelayKt.awaitCancellation(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
