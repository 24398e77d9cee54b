package unnamed;

public final class NoopAction extends wl implements lg {
    /**
     * Shared instance with arity 0. Invoking it has no side effects.
     */
    public static final NoopAction INSTANCE = new NoopAction(0);


    public NoopAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return x40.a;
    }
}
