/*
 * Adds one visible line's left, top, right and bottom bounds, in that order, to a CursorAnchorInfo
 * builder.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorHelper {

    public static void addLineBounds(CursorAnchorInfo.Builder anchorInfoBuilder, float f, float f2, float f3, float f4) {
        anchorInfoBuilder.addVisibleLineBounds(f, f2, f3, f4);
    }
}
