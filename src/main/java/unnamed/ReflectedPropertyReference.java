/*
 * A base for references to no-argument properties that reports itself as its own reflected
 * callable.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public abstract class ReflectedPropertyReference extends PropertyReference0 implements KProperty0 {
    @Override
    public final KCallable computeReflected() {
        // Returning this makes getReflected yield this same instance, so the KProperty0 casts in
        // the members below act on it.
        return this;
    }

    /**
     * The arguments go unchanged to PropertyReference0 as the bound receiver, owner class, name,
     * signature and flags.
     */
    public ReflectedPropertyReference(final Object o, final Class<?> clazz, final String s, final String s2, final int n) {
        super(o, clazz, s, s2, n);
    }

    @Override
    public final Object getDelegate() {
        return ((KProperty0) this.getReflected()).getDelegate();
    }

    @Override
    public final KProperty0.Getter getGetter() {
        ((KProperty0) this.getReflected()).getGetter();
        return null;
    }

    @Override
    public final Object invoke() {
        this.getGetter();
        throw null;
    }
}
