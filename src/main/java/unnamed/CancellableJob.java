package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A Completion that can also report the CancellationException of its cancellation.
 */
public interface CancellableJob extends Completion {
    CancellationException getCancellationError();
}
