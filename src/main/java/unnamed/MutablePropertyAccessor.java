/*
 * Property accessor that can also be written, through a setter that takes the receiver and the new
 * value and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KMutableProperty;

public interface MutablePropertyAccessor<T, V> extends PropertyAccessor2<T, V>, KMutableProperty<V> {

    interface Setter<T, V> extends KMutableProperty.Setter<V>, Function2<T, V, Unit> {
    }

    Setter<T, V> getSetter();
}
