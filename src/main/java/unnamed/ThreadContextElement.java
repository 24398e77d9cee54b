/*
 * Context element whose updateThreadContext result is later handed back to restoreThreadContext.
 */
package unnamed;

public interface ThreadContextElement<S> extends CoroutineContext.Element {
    void restoreThreadContext(CoroutineContext coroutineContext, S oldState);

    S updateThreadContext(CoroutineContext coroutineContext);
}
