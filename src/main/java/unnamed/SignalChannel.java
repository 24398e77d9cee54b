/*
 * A value awaiter that can also be offered a Unit signal, with success reported as a boolean.
 */
package unnamed;

import kotlin.Unit;

public interface SignalChannel<T> extends ValueAwaiter<T> {
    boolean offerSignal(Unit value);
}
