package unnamed;

public final class EmptyIntConsumer extends wl implements wg {

    public static final EmptyIntConsumer INSTANCE = new EmptyIntConsumer(1);

    /**
     * Unboxing throws for a non-Number argument. Otherwise nothing happens.
     */
    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        return x40.a;
    }

    public EmptyIntConsumer(int arity) {
        super(arity);
    }
}
