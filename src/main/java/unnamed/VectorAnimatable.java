package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A readable property whose setter can also be called as (target, value) returning Unit.
 */
public interface VectorAnimatable<T, V> extends PropertyAccessor2<T, V>, AnimatableMarker {

    interface Setter<T, V> extends ValueSetter<V>, Function2<T, V, Unit> {
    }

    Setter<T, V> getSetter();
}
