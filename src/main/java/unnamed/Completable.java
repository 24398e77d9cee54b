package unnamed;

import kotlinx.coroutines.Job;

/**
 * A Completion that can also be finished directly through complete(), which returns a boolean.
 */
public interface Completable extends Job {
    boolean complete();
}
