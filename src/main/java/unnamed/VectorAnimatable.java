package unnamed;

/**
 * A readable property whose setter can also be called as (target, value) returning Unit.
 */
public interface VectorAnimatable<T, V> extends PropertyAccessor2<T, V>, AnimatableMarker {

    interface Setter<T, V> extends ValueSetter<V>, Function2<T, V, UnitValue> {
    }

    Setter<T, V> getSetter();
}
