/*
 * Supplies default arguments for ImageBitmap.readPixels from a bit mask, then reads the bitmap's
 * pixels into the given array.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

public final class ImageBitmapHelper {
    static {
        ImageBitmap.Companion companion = ImageBitmap.Companion;
    }

    public static void readPixels$default(final ImageBitmap imageBitmap, final int[] array, int startX, int startY, int width, int height, int offset, int stride, final int n2, final Object o) {
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readPixels");
        }
        // Bit 0x1 is never tested, so the array is always required. Bits 0x2 and 0x4 put the start
        // point at zero, and 0x8 and 0x10 take the bitmap's full width and height.
        if ((n2 & 0x2) != 0x0) {
            startX = 0;
        }
        if ((n2 & 0x4) != 0x0) {
            startY = 0;
        }
        if ((n2 & 0x8) != 0x0) {
            width = imageBitmap.getWidth();
        }
        if ((n2 & 0x10) != 0x0) {
            height = imageBitmap.getHeight();
        }
        if ((n2 & 0x20) != 0x0) {
            offset = 0;
        }
        if ((n2 & 0x40) != 0x0) {
            // The stride default is set after width. For example, n2 = 0x48 turns a defaulted
            // width of 100 into a stride of 100 as well, so rows are packed one after another from
            // the given offset.
            stride = width;
        }
        imageBitmap.readPixels(array, startX, startY, width, height, offset, stride);
    }
}
