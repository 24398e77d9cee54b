/*
 * Shared one-argument predicate that returns Boolean.TRUE exactly when its argument is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsNullPredicate extends Lambda implements Function1 {
    public static final IsNullPredicate INSTANCE;

    static {
        // Arity 1 is passed to Lambda to match Function1's single parameter.
        IsNullPredicate isNullPredicate = new IsNullPredicate(1);
        INSTANCE = isNullPredicate;
    }

    public IsNullPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj == null);
    }
}
