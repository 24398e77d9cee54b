/*
 * A coroutine dispatcher singleton that sends each task straight to the shared DefaultScheduler
 * pool and keeps no queue of its own; a parallelism limit is applied only when it is below the
 * pool's maximum size.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public final class UnlimitedIoScheduler extends CoroutineDispatcher {
    public static final UnlimitedIoScheduler INSTANCE = new UnlimitedIoScheduler();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // The task goes to DefaultScheduler's pool with the middle flag set; the last flag stays
        // clear.
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        // Same hand-off as dispatch, except the last flag is also set for the yield path.
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, true, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i, String name) {
        // Rejects a parallelism count below one before any comparison is made.
        LimitedDispatcherKt.checkParallelism(i);
        // 并行度不小于上限时无需再限制，直接返回自身
        if (i >= TasksKt.MAX_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(i, name);
    }
}
