/*
 * Static wrappers over Android color APIs: reading a color's first component and building an RGB
 * color space from primaries, white point and transfer parameters.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ColorSpace;

public final class ColorHelper {
    public static float red(Color color) {
        // Component 0 is red only when the color's space uses an RGB model.
        return color.getComponent(0);
    }

    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters transferParams) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, transferParams);
    }
}
