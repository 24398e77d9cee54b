/*
 * Static helpers that each forward one value to a platform setter. One turns off status bar
 * contrast enforcement on a Window; the others set X rotation in degrees, elevation and spot
 * shadow color on a RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.Window;

public final class RenderNodeStyles {

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void applyRotationX(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void applyElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void applySpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }
}
