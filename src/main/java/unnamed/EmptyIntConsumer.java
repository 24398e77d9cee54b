/*
 * No-op one-argument callback: invoke unboxes its argument as an int, discards it and returns
 * Unit. INSTANCE is the shared copy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyIntConsumer extends Lambda implements Function1 {

    public static final EmptyIntConsumer INSTANCE = new EmptyIntConsumer(1);

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        return Unit.INSTANCE;
    }

    public EmptyIntConsumer(int arity) {
        super(arity);
    }
}
