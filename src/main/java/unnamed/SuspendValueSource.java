package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Adds nothing to Flow; StateValueSource builds on it.
 */
public interface SuspendValueSource<T> extends Flow<T> {
}
