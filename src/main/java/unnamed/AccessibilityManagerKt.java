/*
 * Resolves default arguments for AccessibilityManager.calculateRecommendedTimeoutMillis and
 * returns the manager's result unchanged.
 */
package unnamed;

import androidx.compose.ui.platform.AccessibilityManager;

public final class AccessibilityManagerKt {
  public static long recommendedTimeoutMillis(AccessibilityManager manager, long originalTimeoutMillis, boolean containsIcons, boolean containsText, boolean containsControls, int mask, Object obj) {
      boolean containsIcons2;
      boolean containsText2;
      boolean containsControls2;
      // A non-null obj is rejected before any argument is used.
      if (obj != null) {
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: calculateRecommendedTimeoutMillis");
      }
      // Bits 2, 4 and 8 reset containsIcons, containsText and containsControls to false; bit 1 is
      // not checked, so originalTimeoutMillis always passes through. Mask 6 with all flags true
      // leaves only containsControls true.
      if ((mask & 2) == 0) {
          containsIcons2 = containsIcons;
      } else {
          containsIcons2 = false;
      }
      if ((mask & 4) == 0) {
          containsText2 = containsText;
      } else {
          containsText2 = false;
      }
      if ((mask & 8) == 0) {
          containsControls2 = containsControls;
      } else {
          containsControls2 = false;
      }
      return manager.calculateRecommendedTimeoutMillis(originalTimeoutMillis, containsIcons2, containsText2, containsControls2);
  }
}
