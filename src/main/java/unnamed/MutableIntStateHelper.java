/*
 * Static get and set helpers for a Compose mutable int state, in unboxed, boxed and forwarding
 * variants.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.AutoboxingStateValueProperty;

public final class MutableIntStateHelper {
    @AutoboxingStateValueProperty(preferredPropertyName = "intValue")
    public static Integer getValue(MutableIntState state) {
        return state.getIntValue();
    }

    public static Object getBoxedValue(MutableIntState state) {
        return state.getValue();
    }

    @AutoboxingStateValueProperty(preferredPropertyName = "intValue")
    public static void setValue(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static void setBoxedValue(MutableIntState state, Object value) {
        // Accepts any Number and truncates it with intValue, so 2.9 is stored as 2; a non-Number
        // value throws ClassCastException.
        state.setValue(((Number) value).intValue());
    }

    public static int getIntValue(MutableIntState state) {
        // Goes through getValue, which boxes the int and then unboxes it again.
        return getValue(state);
    }

    public static void setIntValue(MutableIntState state, int value) {
        setValue(state, value);
    }
}
