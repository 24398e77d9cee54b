package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base for handlers invoked with a Throwable; subclasses implement handle.
 */
public abstract class ThrowableHandler extends ExceptionHandlerBase implements Function1<Throwable, Unit> {
    public abstract void handle(Throwable cause);
}
