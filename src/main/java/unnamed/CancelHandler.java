/*
 * Cancellation callback that is also a Kotlin Throwable-to-Unit function; subclasses supply
 * onCancellation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class CancelHandler implements Function1<Throwable, Unit> {
    public abstract void onCancellation(Throwable cause);
}
