/*
 * A coroutine scope that only holds the context it was built with and returns it unchanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeImpl implements CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScopeImpl(CoroutineContext coroutineContext) {
        this.context = coroutineContext;
    }

    @Override // CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        // With a context whose string is X, this prints CoroutineScope(coroutineContext=X).
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
