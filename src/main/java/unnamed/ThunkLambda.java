/*
 * One-argument function that requires a non-null argument, then ignores it and returns the result
 * of the captured thunk. Each call runs the thunk again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThunkLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final Function0<Object> $thunk;

    public ThunkLambda(Function0<Object> function0) {
        super(1);
        this.$thunk = function0;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.$thunk.invoke();
    }
}
