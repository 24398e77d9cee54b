/*
 * Flow, through SuspendValueSource, that also exposes a current value through getValue.
 */
package unnamed;

public interface StateValueSource<T> extends SuspendValueSource<T> {
    T getValue();
}
