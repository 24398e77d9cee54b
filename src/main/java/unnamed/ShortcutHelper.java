/*
 * Static pass-throughs to the Android shortcut API. Each forwards its argument to the matching
 * ShortcutManager or ShortcutInfo.Builder method, and the builder setters discard the builder they
 * return.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import java.util.List;

public final class ShortcutHelper {

    public static void addDynamicShortcuts(ShortcutManager shortcutManager, List<ShortcutInfo> list) {
        shortcutManager.addDynamicShortcuts(list);
    }

    public static void setIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void setLongLabel(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setLongLabel(charSequence);
    }

    public static void setRank(ShortcutInfo.Builder builder, int i2) {
        builder.setRank(i2);
    }
}
