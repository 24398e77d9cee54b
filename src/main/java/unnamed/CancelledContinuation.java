/*
 * An exceptional-completion record for a cancelled continuation, carrying an atomically updated
 * flag that marks whether it has been resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.CompletedExceptionally;

public final class CancelledContinuation extends CompletedExceptionally {
    /**
     * AtomicIntegerFieldUpdater.newUpdater requires the target to be a volatile int field named
     * exactly _resumed, so renaming it or changing its type makes class initialisation fail.
     */
    public static final AtomicIntegerFieldUpdater<CancelledContinuation> resumedUpdater;

    private volatile int _resumed = 0;

    static {
        resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");
    }

    public CancelledContinuation(final Continuation<?> continuation, Throwable cause, final boolean handled) {
        // A null cause is replaced by a CancellationException whose message names the
        // continuation, so the record always holds a non-null cause.
        super(cause != null ? cause : new CancellationException("Continuation " + continuation + " was cancelled normally"), handled);
    }
}
