/*
 * Abstract pair of hooks: a test on a shared flow and its continuations.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

public abstract class ContinuationMatcher<T> {
    public abstract boolean matches(AbstractSharedFlow flow);

    public abstract Continuation[] getContinuations(AbstractSharedFlow flow);
}
