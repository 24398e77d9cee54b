/*
 * A three-argument composable lambda that runs inside a bottom navigation item's box scope. It
 * draws the captured label text in the color held by the captured State, using the theme's medium
 * label typography. It keeps no state of its own beyond those two captured values, and both are
 * read again on each invocation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public final class BottomNavLabel extends Lambda implements Function3 {
    public final String $label;
    public final State<Color> $color;

    public BottomNavLabel(final String $label, final State<Color> $color) {
        super(3);
        this.$label = $label;
        this.$color = $color;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final BoxScope scope = (BoxScope) o;
        final Composer composer = (Composer) o2;
        // The third argument is the composer's change-flags bitmask, which is used only for the
        // skip check and the trace call.
        final int intValue = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$RcbBottomNavigationItem");
        // When the change flags show nothing relevant changed and the composer allows skipping,
        // the body is skipped and the earlier output stays in place.
        if ((intValue & 0x51) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1644831331, intValue, -1, "com.raltevio.rcb.ui.home.RcbBottomBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Home.kt:145)");
            }
            // The color is taken from the captured State through ComposeInterop.colorOf, and the
            // text style is the theme typography's labelMedium read through the current composer.
            PrimaryTextKt.primaryText(this.$label, null, ComposeInterop.colorOf(this.$color), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, false, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium(), composer, 0, 3072, 122874);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
