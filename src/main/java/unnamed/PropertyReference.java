/*
 * Base for zero-argument property references that report themselves as their reflected form.
 * Invoking the reference reads the property through get(), and the delegate lookup forwards to the
 * reflected property.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public abstract class PropertyReference extends kotlin.jvm.internal.PropertyReference implements KProperty0 {
    public PropertyReference() {
    }

    @Override
    public KCallable computeReflected() {
        return this;
    }

    @Override
    public Object getDelegate() {
        return ((KProperty0) getReflected()).getDelegate();
    }

    @Override
    public KProperty0.Getter getGetter() {
        ((KProperty0) getReflected()).getGetter();
        return null;
    }

    @Override
    public Object invoke() {
        // Calling the reference as a function yields the property's current value.
        return get();
    }

    public PropertyReference(Object receiver) {
        super(receiver);
    }

    public PropertyReference(Object obj, Class owner, String name, String signature, int i2) {
        super(obj, owner, name, signature, i2);
    }
}
