package unnamed;

import kotlin.Unit;

public final class DispatchRunnable implements Runnable {
    public final Coroutine target;
    public final ResumableImpl<Unit> continuation;

    public DispatchRunnable(final Coroutine target, final CancellableResumableImpl continuation) {
        this.target = target;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        // Resumes the continuation with Unit, giving target as the dispatch argument.
        this.continuation.dispatchResume(this.target, Unit.INSTANCE);
    }
}
