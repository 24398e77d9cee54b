/*
 * Base for one-argument functions whose subclasses react to a cancellation cause in handle.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class CancelHandlerBase implements Function1 {
    public abstract void handle(Throwable cause);
}
