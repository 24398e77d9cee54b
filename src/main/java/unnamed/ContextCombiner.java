/*
 * Fold step that adds each element of a coroutine context to an accumulated context, giving
 * copyable thread elements a child copy instead of the element itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class ContextCombiner extends Lambda implements Function2 {
    /**
     * Shared stateless instance; arity 2 matches the accumulator and element that fold passes in.
     */
    public static final ContextCombiner INSTANCE = new ContextCombiner(2);

    public ContextCombiner(int arity) {
        super(arity);
    }

    /**
     * Adds CopyableThreadContextElement elements through copyForChild(); any other element is
     * added unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContext coroutineContext = (CoroutineContext) obj;
        CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
        return element2 instanceof CopyableThreadContextElement ? coroutineContext.plus(((CopyableThreadContextElement) element2).copyForChild()) : coroutineContext.plus(element2);
    }
}
