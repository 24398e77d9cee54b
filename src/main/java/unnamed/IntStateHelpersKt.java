/*
 * Static read helpers for IntState that return the int boxed as an Integer, the state's generic
 * value, or a primitive int.
 */
package unnamed;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.snapshots.AutoboxingStateValueProperty;

public final class IntStateHelpersKt {
    @AutoboxingStateValueProperty(
            preferredPropertyName = "intValue"
    )
    public static Integer getBoxedValue(IntState intState) {
        return intState.getIntValue();
    }

    public static Object getValueObject(IntState intState) {
        return intState.getValue();
    }

    public static int getPrimitiveIntValue(IntState intState) {
        // The value passes through getBoxedValue and is unboxed again. The box is never null
        // because getIntValue returns a primitive.
        return getBoxedValue(intState);

    }
}
