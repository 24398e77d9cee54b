/*
 * Thin static wrappers over platform calls: building a WindowInsets.Builder seeded from existing
 * insets, setting stable insets on a builder, and marking a RenderNode as having overlapping
 * rendering.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class WindowInsetsHelper {
  public static WindowInsets.Builder createBuilder(WindowInsets insets) {
      return new WindowInsets.Builder(insets);
  }

  public static void enableOverlappingRendering(RenderNode node) {
      node.setHasOverlappingRendering(true);
  }

  public static void applyStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
      builder.setStableInsets(stableInsets);
  }
}
