/*
 * Default-argument bridge for TextToolbar.showMenu. A non-null marker object throws, and each set
 * mask bit (2, 4, 8, 16) replaces its matching callback with null. For example, mask 6 drops the
 * first two callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.TextToolbar;

public final class TextToolbarDefaults {
    public static void showMenuWithDefaults(TextToolbar textToolbar, Rect rect, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int n, Object object) {
        if (object != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMenu");
        }
        textToolbar.showMenu(rect, (n & 2) != 0 ? null : function0, (n & 4) != 0 ? null : function02,
                (n & 8) != 0 ? null : function03, (n & 0x10) != 0 ? null : function04);
    }
}
