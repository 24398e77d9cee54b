package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelOnError extends Lambda implements Function1 {
    public final CancelableTask owner;

    public CancelOnError(CancelableTask owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object throwable) {
        owner.cancel();
        return UnitValue.INSTANCE;
    }
}
