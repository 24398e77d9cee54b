/*
 * Applies a transform, filling in a default for each argument whose bit is set in the mask: bit 1
 * sets zoom to 1.0, bit 2 sets a zero pan and bit 4 sets rotation to 0.
 */
package unnamed;

import androidx.compose.foundation.gestures.TransformScope;
import androidx.compose.ui.geometry.Offset;

public final class TransformByKt {
    public static void transformBy_d_4ec7I$default(TransformScope transformScope, float zoomChange, long panChange, float rotationChange, int i, Object obj) {
        // Any non-null last argument is rejected before the defaults are applied.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transformBy-d-4ec7I");
        }
        // Example: a mask of 6 keeps the caller's zoom but uses a zero pan and a rotation of 0.
        if ((i & 1) != 0) {
            zoomChange = 1.0f;
        }
        if ((i & 2) != 0) {
            panChange = ComposeInterop.zeroOffset();
        }
        if ((i & 4) != 0) {
            rotationChange = 0.0f;
        }
        ComposeInterop.transformBy(transformScope, zoomChange, panChange, rotationChange);
    }
}
