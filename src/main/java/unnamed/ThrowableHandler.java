package unnamed;

/**
 * Base for handlers invoked with a Throwable; subclasses implement handle.
 */
public abstract class ThrowableHandler extends ExceptionHandlerBase implements Function1<Throwable, UnitValue> {
    public abstract void handle(Throwable cause);
}
