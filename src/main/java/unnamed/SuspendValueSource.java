package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Adds nothing to Flow; ValueSource2 builds on it.
 */
public interface SuspendValueSource<T> extends Flow<T> {
}
