package unnamed;

import kotlin.Unit;

/**
 * cancelWithCause forwards to the owning job's childCancelled. Invocation passes the owning job to
 * parent.onCancellation and ignores the cause.
 */
public final class ChildCancellationHandler extends JobNodeBase implements CoroutineJob {
    public final ParentJob parent;

    public ChildCancellationHandler(SupportJob supportJob) {
        this.parent = supportJob;
    }

    @Override
    public final boolean cancelWithCause(Throwable throwable) {
        return this.job().childCancelled(throwable);
    }

    @Override
    public final void onCancellation(Throwable th) {
        SupportJob supportJob = this.job();
        this.parent.onCancellation(supportJob);
    }

    @Override
    public final Object invoke(Object object) {
        this.onCancellation((Throwable) object);
        return Unit.INSTANCE;
    }
}
