package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * A Job that can also report the CancellationException of its cancellation.
 */
public interface CancellableJob extends Job {
    CancellationException getCancellationError();
}
