package unnamed;

import kotlin.jvm.functions.Function1;

public interface PropertyAccessor2<T, V> extends PropertyAccessor<V>, Function1<T, V> {

    public interface PropertyGetter<T, V> extends PropertyAccessor.Getter<V>, Function1<T, V> {
    }

    Object getDelegate(T receiver);

    PropertyGetter<T, V> getGetter();

    /**
     * Reads the property value for the given receiver, the same as invoking it as a function.
     */
    V get(T receiver);
}
