/*
 * Both methods return 0 spacing whatever Arrangement is passed; the Default variant only forwards
 * to getSpacing.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public final class ArrangementHelper {
    public static float getSpacing(Arrangement.Vertical vertical) {
        return 0;
    }

    public static float getSpacingDefault(Arrangement.Vertical vertical) {
        return getSpacing(vertical);
    }
}
