/*
 * Static accessors that read a Compose float state unboxed, boxed, or through the boxed getter.
 */
package unnamed;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.snapshots.AutoboxingStateValueProperty;

public final class FloatStateHelper {
    @AutoboxingStateValueProperty(preferredPropertyName = "floatValue")
    public static Float getValue(FloatState state) {
        return state.getFloatValue();
    }

    public static Object getBoxedValue(FloatState state) {
        return state.getValue();
    }

    public static float getFloatValue(FloatState state) {
        // Goes through getValue, so the float is boxed and then unboxed again.
        return getValue(state);
    }
}
