/*
 * Value wrapper whose payload is an ordinary value or a Failed marker; equality and hashing
 * delegate to the payload, with null hashing to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Outcome<T> {
    /**
     * Shared plain failure marker; Failed keeps Object identity equality, so this instance equals
     * only itself.
     */
    public static final Failed failed = new Failed();

    public final Object value;

    public static class Failed {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    public static final class Closed extends Failed {

        /**
         * May be null; equals and hashCode both handle that, with a null cause hashing to 0.
         */
        public final Throwable cause;

        public Closed(Throwable th) {

            this.cause = th;
        }

        @Override
        public final boolean equals(Object obj) {
            return (obj instanceof Closed) && Intrinsics.areEqual(this.cause, ((Closed) obj).cause);
        }

        @Override
        public final int hashCode() {
            Throwable th = this.cause;
            if (th != null) {
                return th.hashCode();
            }
            return 0;
        }

        @Override
        public final String toString() {
            return "Closed(" + this.cause + ')';
        }
    }

    public Outcome(Object obj) {

        this.value = obj;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Outcome) && Intrinsics.areEqual(this.value, ((Outcome) other).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        Object obj = this.value;
        // Only Closed prints itself bare: an Outcome of Closed(e) prints "Closed(e)", of 5 prints
        // "Value(5)", and of failed prints "Value(Failed)".
        if (obj instanceof Closed) {
            return obj.toString();
        }
        return "Value(" + obj + ')';
    }
}
