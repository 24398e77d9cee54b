/*
 * Helpers for Result.Failure: one wraps a throwable, and the other rethrows the stored throwable
 * when given a failure.
 */
package unnamed;

public final class ResultSupport {

    public static final Result.Failure createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    public static final void throwIfFailure(Object value) {
        if (value instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) value).exception);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged, even a checked
        // one. The declared return value is never produced.
        throw (T) thrown;
    }
}
