/*
 * Helpers that chain one Compose Modifier onto another.
 */
package unnamed;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class ModifierUtils {
    static {
        Modifier.Companion companion = Modifier.Companion;
    }

    // Chains next onto modifier unless next is the empty Modifier.
    public static Modifier combineModifiers(Modifier modifier, Modifier next) {
        // The identity comparison with Modifier.Companion avoids wrapping when nothing would be
        // added, so combineModifiers(m, Modifier) returns m itself.
        return next != Modifier.Companion ? new CombinedModifier(modifier, next) : modifier;
    }

    public static Modifier chainModifiers(Modifier modifier, Modifier next) {
        return combineModifiers(modifier, next);
    }
}
