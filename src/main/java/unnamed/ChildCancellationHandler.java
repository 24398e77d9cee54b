package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

/**
 * cancelWithCause forwards to the owning job's childCancelled. Invocation passes the owning job to
 * parent.parentCancelled and ignores the cause.
 */
public final class ChildCancellationHandler extends JobNode implements ChildHandle, Function1 {
    public final ChildJob parent;

    public ChildCancellationHandler(ChildJob supportJob) {
        this.parent = supportJob;
    }

    public final boolean cancelWithCause(Throwable throwable) {
        return this.getJob().childCancelled(throwable);
    }

    public final void onCancellation(Throwable th) {
        JobSupport supportJob = this.getJob();
        this.parent.parentCancelled(supportJob);
    }

    // The members kotlinx-coroutines 1.9's ChildHandleNode has: the owning job is the parent, the
    // node runs while the job is cancelling, and both entry points do the work above.

    @Override
    public final Job getParent() {
        return this.getJob();
    }

    @Override
    public final boolean getOnCancelling() {
        return true;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return this.cancelWithCause(cause);
    }

    @Override
    public final void invoke(Throwable cause) {
        this.onCancellation(cause);
    }

    @Override
    public final Object invoke(Object object) {
        this.onCancellation((Throwable) object);
        return Unit.INSTANCE;
    }
}
