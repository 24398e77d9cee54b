/*
 * Job that also offers await, taking a Continuation and returning Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public interface ValueAwaiter<T> extends Job {
    Object await(Continuation<? super T> continuation);
}
