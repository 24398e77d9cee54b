/*
 * Holds every argument of one IconsKt.primaryIcon call as fields, so the call can be repeated as a
 * Compose (Composer, Int) function. PrimaryIcons.kt builds one and invokes it directly with the
 * current composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Runs IconsKt.primaryIcon again with the same arguments when its scope is recomposed.
 */
public final class PrimaryIconLambda extends Lambda implements Function2 {
    public final ImageVector icon;
    public final String description;
    public final Modifier modifier;
    /**
     * The colour as a long; PrimaryIcons.kt stores 0 here when it got no colour, and then passes 8
     * as defaults.
     */
    public final long color;
    public final int changed;
    public final int defaults;

    public PrimaryIconLambda(ImageVector icon, String description, Modifier modifier, long color, int changed, int defaults) {
        // Arity 2 matches the (Composer, Int) shape of invoke.
        super(2);
        this.icon = icon;
        this.description = description;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Int argument o1 is ignored. The stored changed flags, with their lowest bit set by |
        // 1, go through updateChangedFlags before being passed on.
        IconsKt.primaryIcon(this.icon, this.description, this.modifier, this.color, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
