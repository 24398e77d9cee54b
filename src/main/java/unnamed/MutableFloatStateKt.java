/*
 * Static bridges between MutableFloatState and float access. Getters return the value boxed as a
 * Float, as the state's generic value, or as a primitive. Setters take a primitive or any Number.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.snapshots.AutoboxingStateValueProperty;

public final class MutableFloatStateKt {
    @AutoboxingStateValueProperty(preferredPropertyName = "floatValue")
    public static Float getBoxedFloatValue(MutableFloatState mutableFloatState) {
        return Float.valueOf(mutableFloatState.getFloatValue());
    }

    public static Object getValueObject(MutableFloatState mutableFloatState) {
        return mutableFloatState.getValue();
    }

    public static void setBoxedFloatValue(MutableFloatState boxedFloatValue, Object obj) {
        // Any Number is narrowed to a float, so Integer 3 stores 3.0f. A value that is not a
        // Number throws ClassCastException, and null throws NullPointerException.
        boxedFloatValue.setValue(((Number) obj).floatValue());
    }

    public static float getPrimitiveFloatValue(MutableFloatState mutableFloatState) {
        // The Float from getBoxedFloatValue is unboxed, so the result equals getFloatValue.
        return getBoxedFloatValue(mutableFloatState);
    }

    @AutoboxingStateValueProperty(preferredPropertyName = "floatValue")
    public static void setPrimitiveFloatValue(MutableFloatState set, float n) {
        set.setFloatValue(n);
    }

    public static void updateFloatValue(MutableFloatState mutableFloatState, float n) {
        setPrimitiveFloatValue(mutableFloatState, n);
    }
}
