/*
 * Static helpers for Compose layout coordinates. The transform helper throws
 * UnsupportedOperationException on every call, and its default variant forwards to it unchanged.
 * The bounding-box bridge fills in the omitted clip flag and then delegates to localBoundingBoxOf
 * on the first coordinates.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class LayoutCoordinatesKt {
    public static void transformFrom(LayoutCoordinates layoutCoordinates, LayoutCoordinates layoutCoordinates2, float[] matrix) {
        throw new UnsupportedOperationException("transformFrom is not implemented on this LayoutCoordinates");
    }

    public static void transformFromDefault(LayoutCoordinates layoutCoordinates, LayoutCoordinates layoutCoordinates2, float[] matrix) {
        // Forwards with the same arguments, so it throws the same exception.
        transformFrom(layoutCoordinates, layoutCoordinates2, matrix);
    }

    // Default-argument bridge: bit 2 of the mask means clipBounds was omitted and defaults to true.
    public static Rect localBoundingBoxOf$default(LayoutCoordinates layoutCoordinates, LayoutCoordinates layoutCoordinates2, boolean z, int i2, Object obj) {
        // A non-null trailing object marks a super call that uses default arguments, and this
        // bridge refuses that case.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: localBoundingBoxOf");
        }
        if ((i2 & 2) != 0) {
            z = true;
        }
        return layoutCoordinates.localBoundingBoxOf(layoutCoordinates2, z);
    }
}
