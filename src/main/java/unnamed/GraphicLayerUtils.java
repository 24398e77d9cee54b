/*
 * Layer-id helpers that ignore their argument: both return 0 for every GraphicLayerInfo, including
 * null.
 */
package unnamed;

import androidx.compose.ui.layout.GraphicLayerInfo;

public final class GraphicLayerUtils {
    public static long defaultLayerId(GraphicLayerInfo graphicLayerInfo) {
        return 0L;
    }

    public static long layerIdOf(GraphicLayerInfo graphicLayerInfo) {
        return defaultLayerId(graphicLayerInfo);
    }
}
