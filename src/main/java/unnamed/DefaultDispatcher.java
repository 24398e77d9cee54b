package unnamed;

public final class DefaultDispatcher extends ExperimentalDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    public DefaultDispatcher() {
        super(SchedulerDefaults.corePoolSize, SchedulerDefaults.maxPoolSize, SchedulerDefaults.idleWorkerKeepAliveNs, SchedulerDefaults.schedulerName);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    /**
     * Closing the shared default dispatcher is never allowed.
     */
    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    /**
     * Validates the limit first. At or above the core pool size no narrower view is needed, so
     * this instance is returned.
     */
    @Override
    public final Coroutine limitedParallelism(int i) {
        CoroutineLaunch.checkParallelism(i);
        if (i >= SchedulerDefaults.corePoolSize) {
            return this;
        }
        return super.limitedParallelism(i);
    }
}
