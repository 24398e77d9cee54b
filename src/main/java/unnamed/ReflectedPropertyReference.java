package unnamed;

public abstract class ReflectedPropertyReference extends PropertyReferenceBase2 implements PropertyAccessor {
    @Override
    public final KCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    public ReflectedPropertyReference(final Object o, final Class<?> clazz, final String s, final String s2, final int n) {
        super(o, clazz, s, s2, n);
    }

    @Override
    public final Object getDelegate() {
        return ((PropertyAccessor) this.getReflected()).getDelegate();
    }

    @Override
    public final KPropertyHolder.KPropertyGetter getGetter() {
        ((PropertyAccessor) this.getReflected()).getGetter();
        return null;
    }

    @Override
    public final Object invoke() {
        ((PropertyReferenceImpl) this).getGetter();
        throw null;
    }
}
