/*
 * A Runnable that, when run, resumes the captured continuation with Unit directly on the current
 * thread instead of dispatching it again.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchRunnable implements Runnable {
    public final CoroutineDispatcher target;
    public final CancellableContinuation<Unit> continuation;

    public DispatchRunnable(final CoroutineDispatcher target, final CancellableContinuation<Unit> continuation) {
        this.target = target;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        // Passing the target dispatcher tells the continuation that it is already running in that
        // dispatcher's context.
        this.continuation.resumeUndispatched(this.target, Unit.INSTANCE);
    }
}
