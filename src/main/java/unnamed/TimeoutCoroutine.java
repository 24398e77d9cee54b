package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.TimeUnit;

/**
 * Wraps a continuation with a limit in milliseconds. run builds the timeout message and hands a
 * k30 to F.
 */
public final class TimeoutCoroutine<U, T extends U> extends ay<T> implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, Continuation<? super U> continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String Y() {
        // Appends the limit to the base description, for example "(timeMillis=500)".
        return super.Y() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only a qc element in the context can supply a custom message; any other element is
        // ignored.
        mc element = oc.c(g);
        qc messageSource;
        if (element instanceof qc) {
            messageSource = (qc) element;
        } else {
            messageSource = null;
        }
        long timeMillis = this.timeMillis;
        String message;
        resolve: {
            if (messageSource != null) {
                int durationBase = ce.e;
                ee millis = ee.MILLISECONDS;
                ee nanos = ee.NANOSECONDS;
                TimeUnit targetUnit = millis.e;
                TimeUnit sourceUnit = nanos.e;
                long convert = targetUnit.convert(4611686018426999999L, sourceUnit);
                long lower;
                nn range = new pn(lower = -convert, convert);
                if (lower <= timeMillis && timeMillis <= range.f) {
                    sourceUnit.convert(timeMillis, targetUnit);
                    int marker = de.a;
                } else {
                    lt.y0(targetUnit.convert(timeMillis, targetUnit), -4611686018427387903L, 4611686018427387903L);
                    int marker = de.a;
                }
                // A null message from the source falls back to the default text.
                message = messageSource.i();
                if (message != null) {
                    break resolve;
                }
            }
            // For a 500 ms limit this reads "Timed out waiting for 500 ms".
            message = "Timed out waiting for " + timeMillis + " ms";
        }
        F(new k30(message, this));
    }
}
