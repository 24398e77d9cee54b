/*
 * Fold step that merges one context element into an accumulated context. Each key ends up present
 * once, and any ContinuationInterceptor is kept at the outer end. The element's key is removed
 * from the accumulator first, so a newer element replaces an older one that has the same key.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CombinedElementFold extends Lambda implements Function2 {
    public static final CombinedElementFold INSTANCE = new CombinedElementFold(2);

    public CombinedElementFold(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContext coroutineContext = (CoroutineContext) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        CoroutineContext coroutineContext2 = element;
        Intrinsics.checkNotNullParameter(coroutineContext, "acc");
        Intrinsics.checkNotNullParameter(coroutineContext2, "element");
        CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // If removing the key left nothing, the element alone is the result.
        if (minusKey != emptyContext) {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(key);
            // With no interceptor, the element is simply appended to what remains.
            if (continuationInterceptor == null) {
                coroutineContext2 = new CombinedContext(minusKey, element);
            } else {
                // For example, acc [A, Interceptor] plus B gives [[A, B], Interceptor]; acc
                // holding only the interceptor plus B gives [B, Interceptor].
                CoroutineContext minusKey2 = minusKey.minusKey(key);
                if (minusKey2 == emptyContext) {
                    coroutineContext2 = new CombinedContext(element, continuationInterceptor);
                } else {
                    coroutineContext2 = new CombinedContext(new CombinedContext(minusKey2, element), continuationInterceptor);
                }
            }
        }
        return coroutineContext2;
    }
}
