/*
 * Scheduler-backed dispatcher built from the core pool size, max pool size, keep-alive time and
 * name in the tasks settings, exposed as one shared instance that cannot be closed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher;
import kotlinx.coroutines.scheduling.TasksKt;

public final class DefaultDispatcher extends SchedulerCoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    public DefaultDispatcher() {
        super(TasksKt.CORE_POOL_SIZE, TasksKt.MAX_POOL_SIZE, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, TasksKt.DEFAULT_SCHEDULER_NAME);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i, String name) {
        // Invalid counts are rejected first. A request of at least CORE_POOL_SIZE returns this
        // dispatcher unchanged, and smaller ones go to the superclass for a limited view.
        LimitedDispatcherKt.checkParallelism(i);
        if (i >= TasksKt.CORE_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(i, name);
    }
}
