/*
 * A composable two-argument lambda that draws a list item's leading icon. It shows a painter
 * loaded from the resource id when one is given, and otherwise the captured vector image. Each
 * branch opens a replaceable group with its own key, so switching between branches swaps the
 * group's contents instead of reusing the other branch's slots.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

public final class ListItemIcon extends Lambda implements Function2 {
    public final Integer $resId;
    public final ImageVector $vector;

    public ListItemIcon(final Integer $resId, final ImageVector $vector) {
        super(2);
        this.$resId = $resId;
        this.$vector = $vector;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        final int intValue = ((Number) o2).intValue();
        // The body is skipped when the change flags show no change and the composer allows
        // skipping.
        if ((intValue & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2137153999, intValue, -1, "com.raltevio.rcb.ui.components.RcListItem.<anonymous>.<anonymous>.<anonymous> (RcListItem.kt:113)");
            }
            // A non-null resource id wins even when a vector is also set; the vector is drawn only
            // when the id is null.
            if (this.$resId != null) {
                composer.startReplaceableGroup(-2094229058);
                // The resource painter is sized through ComposeInterop.size with the value 32,
                // starting from an empty Modifier.
                IconsKt.primaryIconPainter(PainterResources_androidKt.painterResource(this.$resId, composer, 0), null, ComposeInterop.size(Modifier.Companion, 32), 0L, composer, 56, 12);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-2094228840);
                // The vector branch passes null for the modifier-position argument, and so does
                // not apply the size 32 used above.
                IconsKt.primaryIcon(this.$vector, null, null, 0L, composer, 0, 14);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
