package unnamed;

/**
 * Adds nothing to df; ValueSource2 builds on it.
 */
public interface SuspendValueSource<T> extends df<T> {
}
