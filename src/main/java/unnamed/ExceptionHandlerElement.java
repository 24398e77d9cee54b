/*
 * Coroutine context element that receives exceptions through handleException. Key.INSTANCE is the
 * one key used to look it up in a context.
 */
package unnamed;

public interface ExceptionHandlerElement extends CoroutineContext.Element {
    int DEFAULT_VALUE = 0;

    public static final class Key implements CoroutineContext.Key<ExceptionHandlerElement> {
        public static final Key INSTANCE = new Key();
    }

    void handleException(CoroutineContext context, Throwable exception);
}
