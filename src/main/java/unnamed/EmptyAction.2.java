package unnamed;

public final class EmptyAction extends wl implements lg {

    /**
     * Shared no-op used as bodyHumidifier's default powerCallback.
     */
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return x40.a;
    }
}
