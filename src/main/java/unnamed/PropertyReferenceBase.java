/*
 * Base for property references that also implement PropertyAccessor2. computeReflected returns the
 * object itself, getDelegate forwards to the reflected object, and invoke reads the property
 * through get.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KCallable;

public abstract class PropertyReferenceBase extends PropertyReference implements PropertyAccessor2 {

    @Override
    public PropertyAccessor2.PropertyGetter getGetter() {
        ((PropertyAccessor2) getReflected()).getGetter();
        return null;
    }

    @Override
    public Object getDelegate(Object obj) {
        // The result of getReflected is cast to PropertyAccessor2. If it does not implement that
        // interface, the cast throws ClassCastException.
        return ((PropertyAccessor2) getReflected()).getDelegate(obj);
    }

    @Override
    public KCallable computeReflected() {
        return this;
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    public PropertyReferenceBase() {
    }

    public PropertyReferenceBase(Object obj) {
        super(obj);
    }

    public PropertyReferenceBase(Object obj, Class cls, String str, String str2, int i) {
        // The bound receiver, owning class, name, signature and flags are passed through to
        // PropertyReference.
        super(obj, cls, str, str2, i);
    }

}
