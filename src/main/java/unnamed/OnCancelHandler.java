/*
 * Cancellation handler whose kind chooses what happens to the stored target. Kind 0 cancels a
 * Future without interrupting it, and only when a cause is given. Kind 1 disposes a
 * DisposableHandle. Any other kind calls a Function1 with the cause, which may be null. Both
 * invoke overloads route to handle, and toString names the variant together with its target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.Future;

public final class OnCancelHandler extends CancelHandlerBase implements CancelHandler {
    public final int kind;
    public final Object target;

    /**
     * The kind is not checked against the target's type. A mismatch, such as kind 1 with a Future,
     * fails with ClassCastException in handle and in toString.
     */
    public OnCancelHandler(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void handle(Throwable cause) {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 0: {
                // A null cause leaves the future running.
                if (cause != null) {
                    ((Future) object).cancel(false);
                }
                return;
            }
            case 1: {
                ((DisposableHandle) object).dispose();
                return;
            }
            default: {
                ((Function1) object).invoke(cause);
                return;
            }
        }
    }

    /**
     * CancelHandler's entry point in kotlinx-coroutines 1.9: the same work as handle.
     */
    @Override
    public final void invoke(Throwable cause) {
        this.handle(cause);
    }

    @Override
    public final Object invoke(Object object) {
        // Every branch does the same thing. The argument must be a Throwable or null, or the cast
        // throws.
        switch (this.kind) {
            case 0: {
                this.handle((Throwable) object);
                return Unit.INSTANCE;
            }
            case 1: {
                this.handle((Throwable) object);
                return Unit.INSTANCE;
            }
            default: {
                this.handle((Throwable) object);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                return "CancelFutureOnCancel[" + (Future) this.target + "]";
            }
            case 1: {
                return "DisposeOnCancel[" + (DisposableHandle) this.target + "]";
            }
            default: {
                // Function targets print as their class's simple name plus this handler's identity
                // hash, not as the function's own toString.
                return "InvokeOnCancel[" + ((Function1) this.target).getClass().getSimpleName() + "@" + ThemeUtils.identityHexString(this) + "]";
            }
        }
    }
}
