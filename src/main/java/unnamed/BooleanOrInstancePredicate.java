package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class BooleanOrInstancePredicate extends Lambda implements Function2 {
    public static final BooleanOrInstancePredicate INSTANCE = new BooleanOrInstancePredicate(2);

    public BooleanOrInstancePredicate(int i) {
        super(i);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj1) {
        boolean value = (Boolean) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj1;
        // Fold step: once the accumulator is true it stays true. Otherwise the result is true only
        // for a CopyableThreadContextElement.
        return value || element instanceof CopyableThreadContextElement;
    }
}
