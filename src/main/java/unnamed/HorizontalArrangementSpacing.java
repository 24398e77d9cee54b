/*
 * Spacing lookups that ignore the given horizontal arrangement and return zero. The default lookup
 * just forwards to the zero case.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public final class HorizontalArrangementSpacing {
    public static float zeroSpacing(Arrangement.Horizontal horizontal) {
        return 0;
    }

    public static float defaultSpacing(Arrangement.Horizontal horizontal) {
        return zeroSpacing(horizontal);
    }
}
