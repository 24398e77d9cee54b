package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContextCombiner extends Lambda implements Function2 {
    public static final ContextCombiner INSTANCE = new ContextCombiner(2);

    public ContextCombiner(int arity) {
        super(arity);
    }

    /**
     * Adds ContextualState elements through copy(); any other element is added unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContext coroutineContext = (CoroutineContext) obj;
        CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
        return element2 instanceof ContextualState ? coroutineContext.plus(((ContextualState) element2).copy()) : coroutineContext.plus(element2);
    }
}
