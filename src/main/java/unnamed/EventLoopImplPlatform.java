/*
 * Event loop base whose delayed-task dispatch is forwarded to DefaultExecutor's schedule with the
 * same time and task.
 */
package unnamed;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopImplBase;

public abstract class EventLoopImplPlatform extends EventLoop {
    public abstract Thread getThread();

    public void dispatchDelayed(long now, EventLoopImplBase.DelayedTask task) {
        DefaultExecutor.INSTANCE.schedule(now, task);
    }
}
