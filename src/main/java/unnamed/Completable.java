package unnamed;

import kotlinx.coroutines.Job;

/**
 * A Job that can also be finished directly through complete(), which returns a boolean.
 */
public interface Completable extends Job {
    boolean complete();
}
