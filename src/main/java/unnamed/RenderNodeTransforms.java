/*
 * Static helpers that pass camera distance, Y pivot and Y translation straight to a RenderNode,
 * with one setter call each.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeTransforms {

    public static void applyCameraDistance(RenderNode node, float distance) {
        node.setCameraDistance(distance);
    }

    public static void applyPivotY(RenderNode node, float y) {
        node.setPivotY(y);
    }

    public static void applyTranslationY(RenderNode node, float y) {
        node.setTranslationY(y);
    }
}
