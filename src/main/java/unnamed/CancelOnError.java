/*
 * One-argument callback that ignores the Throwable it receives and cancels the CancellationSignal
 * it was built with, so any error passed to it stops the operation tied to that signal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.CancellationSignal;

public final class CancelOnError extends Lambda implements Function1 {
    public final CancellationSignal owner;

    public CancelOnError(CancellationSignal owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object throwable) {
        owner.cancel();
        return Unit.INSTANCE;
    }
}
