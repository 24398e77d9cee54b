/*
 * Carries a cancellable continuation and resumes it with the outcome of the job this node is
 * attached to. The cause passed in is ignored and the job's state is read instead. An exceptional
 * completion resumes the continuation with a failure that holds its cause, and any other state
 * resumes it with the unboxed value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupportKt;

public final class ContinuationResumer<T> extends JobNode implements Function1 {
    public final CancellableContinuationImpl<T> continuation;

    public ContinuationResumer(CancellableContinuationImpl<T> continuation) {
        this.continuation = continuation;
    }

    public final void onCancelled(Throwable cause) {
        // The state is taken from the job rather than from the cause argument, so the job's actual
        // result or exception is what gets delivered.
        final Object state = this.getJob().getState$kotlinx_coroutines_core();
        final boolean z = state instanceof CompletedExceptionally;
        final CancellableContinuationImpl<T> cancellable = this.continuation;
        if (z) {
            cancellable.resumeWith(ResultKt.createFailure(((CompletedExceptionally) state).cause));
        } else {
            // unboxState unwraps states that JobSupport stores in boxed form, so the continuation
            // receives the plain result value.
            cancellable.resumeWith(JobSupportKt.unboxState(state));
        }
    }

    // JobNode's members in kotlinx-coroutines 1.9: the node runs on completion, not on
    // cancelling, and invoke does what onCancelled does.

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        onCancelled(cause);
    }

    @Override // Function1
    public final Object invoke(Object p1) {
        onCancelled((Throwable) p1);
        // The Function1 form has to return a value, so it returns Unit after delegating.
        return Unit.INSTANCE;
    }
}
