package unnamed;

public final class RemoveCallbackLambda extends Lambda implements Function1 {
    public final HandlerWrapper $owner;
    public final Runnable $callback;

    public RemoveCallbackLambda(HandlerWrapper handlerWrapper, CallbackRunnable runnable) {
        super(1);
        this.$owner = handlerWrapper;
        this.$callback = runnable;
    }

    /**
     * Ignores the throwable and always removes the pending callback from the owner's handler.
     */
    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        this.$owner.handler.removeCallbacks(this.$callback);
        return UnitValue.INSTANCE;
    }
}
