/*
 * Static helpers that read a Compose DoubleState either as a boxed Double or as a primitive
 * double.
 */
package unnamed;

import androidx.compose.runtime.DoubleState;
import androidx.compose.runtime.snapshots.AutoboxingStateValueProperty;

public final class DoubleStateAccessors {
    @AutoboxingStateValueProperty(preferredPropertyName = "doubleValue")
    public static Double getDoubleValueBoxed(DoubleState state) {
        return state.getDoubleValue();
    }

    public static Object getValueAsObject(DoubleState state) {
        return state.getValue();
    }

    /**
     * Goes through the boxed getter and unboxes its result, so it returns the same value as
     * getDoubleValueBoxed.
     */
    public static double getDoubleValue(DoubleState state) {
        return getDoubleValueBoxed(state);
    }
}
