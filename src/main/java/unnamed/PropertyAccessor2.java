/*
 * Property read from one receiver of type T. It can be read with get, invoked as a function, or
 * asked for its delegate and getter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface PropertyAccessor2<T, V> extends KProperty<V>, Function1<T, V> {

    public interface PropertyGetter<T, V> extends KProperty.Getter<V>, Function1<T, V> {
    }

    Object getDelegate(T receiver);

    PropertyGetter<T, V> getGetter();

    V get(T receiver);
}
