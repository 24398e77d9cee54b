/*
 * When invoked with a cause, runs the captured undelivered-element callback on the captured value.
 * Any failure of that callback is routed to the exception handler of the captured context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class UndeliveredElementHandler extends Lambda implements Function1 {
    public final Function1<Object, Unit> $onUndeliveredElement;
    public final Object $value;
    public final CoroutineContext $uCtx;

    public UndeliveredElementHandler(Function1<Object, Unit> function1, Object obj, CoroutineContext coroutineContext) {
        super(1);
        this.$onUndeliveredElement = function1;
        this.$value = obj;
        this.$uCtx = coroutineContext;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // The incoming cause is not forwarded. With null as the prior exception, the helper
        // returns null when the callback succeeds and wraps whatever it throws in an
        // UndeliveredElementException.
        UndeliveredElementException callUndeliveredCatching = OnUndeliveredElementKt.callUndeliveredElementCatchingException(this.$onUndeliveredElement, this.$value, null);
        if (callUndeliveredCatching != null) {
            // The exception is reported here, not rethrown, and invoke then returns Unit.
            CoroutineExceptionHandlerKt.handleCoroutineException(this.$uCtx, callUndeliveredCatching);
        }
        return Unit.INSTANCE;
    }
}
