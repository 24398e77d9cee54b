/*
 * One-argument function that ignores its input and returns the fixed delayMillis value, 350, boxed
 * as a Long.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelayProvider extends Lambda implements Function1 {
    public final long delayMillis = 350;

    public DelayProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Long.valueOf(this.delayMillis);
    }
}
