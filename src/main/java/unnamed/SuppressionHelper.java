/*
 * Attaches one exception to another as suppressed, through Throwable.addSuppressed found by
 * reflection. The lookup runs once when SuppressedMethodHolder loads; if nothing matches, the
 * method stays null and addSuppressedSafely does nothing. Any failure in the call, including the
 * null checks, is rethrown unchanged without declaring a checked exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public class SuppressionHelper {
    public void addSuppressedSafely(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = SuppressedMethodHolder.addSuppressedMethod;
            if (method != null) {
                // A failure inside addSuppressed itself reaches the catch wrapped in the
                // InvocationTargetException from Method.invoke, and is rethrown still in that
                // wrapper.
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        // Looks up Throwable.addSuppressed(Throwable) reflectively; the getSuppressed scan has no effect
        static {
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            int length = methods.length;
            int i = 0;
            int i1 = 0;
            Method method;
            while (true) {
                // Resetting method to null at the top of each pass means the loop ends with null
                // unless a match broke out of it.
                method = null;
                Object o = null;
                if (i1 >= length) {
                    break;
                }
                method = methods[i1];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    // A match needs exactly one parameter whose type is Throwable itself; other
                    // overloads are skipped.
                    if (parameterTypes.length == 1) {
                        o = parameterTypes[0];
                    }
                    if (Intrinsics.areEqual(o, Throwable.class)) {
                        o = method;
                        break;
                    }
                }
                i1++;
            }
            addSuppressedMethod = method;
            int length1 = methods.length;
            for (; i < length1 && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {}
        }
    }
}
