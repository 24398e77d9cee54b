package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BooleanOrInstancePredicate extends Lambda implements Function2 {
    public static final BooleanOrInstancePredicate INSTANCE = new BooleanOrInstancePredicate(2);

    public BooleanOrInstancePredicate(int i) {
        super(i);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj1) {
        boolean value = (Boolean) obj;
        ib.b element = (ib.b) obj1;
        // Fold step: once the accumulator is true it stays true. Otherwise the result is true only
        // for an hb element.
        return value || element instanceof hb;
    }
}
