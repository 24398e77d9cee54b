/*
 * Represents a result as either the value itself or a Failure wrapping a Throwable;
 * exceptionOrNull tells the two apart by type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Result<T> implements Serializable {
    public static final Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            // Any other object, null included, counts as a success and yields null.
            return ((Failure) result).exception;
        }
        return null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object other) {
            // Two failures are equal when their exceptions are equal, compared null-safely.
            return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public final int hashCode() {
            // The constructor's null check keeps exception non-null here.
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(" + this.exception + ')';
        }
    }
}
