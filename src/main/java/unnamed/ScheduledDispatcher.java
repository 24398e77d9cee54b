package unnamed;

public final class ScheduledDispatcher extends mb {
    public static final ScheduledDispatcher INSTANCE = new ScheduledDispatcher();

    @Override
    public final void dispatch(ib coroutineContext, Runnable runnable) {
        jc.f.e.b(runnable, u20.h, false);
    }

    @Override
    public final void dispatchYield(ib coroutineContext, Runnable runnable) {
        jc.f.e.b(runnable, u20.h, true);
    }

    @Override
    public final mb limitedParallelism(int i) {
        va.p(i);
        // 并行度不小于上限时无需再限制，直接返回自身
        if (i >= u20.d) {
            return this;
        }
        return super.limitedParallelism(i);
    }
}
