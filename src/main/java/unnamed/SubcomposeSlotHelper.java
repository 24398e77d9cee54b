/*
 * getReusableCount returns 0 for any handle, and precomposeSlot returns without using its handle,
 * index or constraints.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeLayoutState;

public final class SubcomposeSlotHelper {
    public static int getReusableCount(SubcomposeLayoutState.PrecomposedSlotHandle precomposedSlotHandle) {
        return 0;
    }

    public static void precomposeSlot(SubcomposeLayoutState.PrecomposedSlotHandle precomposedSlotHandle, int index, long constraints) {
    }
}
