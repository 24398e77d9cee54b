package unnamed;

import kotlin.Unit;

public final class ContinuationResumer<T> extends CancelHandlerBase {
    public final ResumableImpl<T> continuation;

    public ContinuationResumer(JobImpl.AwaitContinuation continuation) {
        this.continuation = continuation;
    }

    @Override // unnamed.CancelHandlerBase
    public final void onCancelled(Throwable cause) {
        final Object state = this.getJob().getState();
        final boolean z = state instanceof CompletedExceptionally;
        final ResumableImpl<T> cancellable = this.continuation;
        if (z) {
            cancellable.resumeWith(Results.failure(((CompletedExceptionally) state).cause));
        } else {
            cancellable.resumeWith(JsonParser.unwrapState(state));
        }
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p1) {
        onCancelled((Throwable) p1);
        return Unit.INSTANCE;
    }
}
