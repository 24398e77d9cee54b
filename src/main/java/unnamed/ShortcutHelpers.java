/*
 * Static forwarders that set a shortcut builder's extras bundle or disabled message, passing the
 * argument through.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.os.PersistableBundle;

public final class ShortcutHelpers {
    public static void applyExtras(ShortcutInfo.Builder target, PersistableBundle pb) {
        target.setExtras(pb);
    }

    public static void applyDisabledMessage(ShortcutInfo.Builder target, CharSequence message) {
        target.setDisabledMessage(message);
    }
}
