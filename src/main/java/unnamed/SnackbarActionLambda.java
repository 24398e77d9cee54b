/*
 * Content of the snackbar's action text button. It shows the snackbar's action label, or OK when
 * there is none, as primary text in the theme's on-tertiary color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SnackbarActionLambda extends Lambda implements Function3 {
    public final SnackbarData snackbarData;

    public SnackbarActionLambda(SnackbarData snackbarData) {
        super(3);
        this.snackbarData = snackbarData;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is the Compose change bitmask that decides whether the body may be
        // skipped.
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // When the flags match this pattern and the composer is skipping, skipToGroupEnd keeps the
        // previous output and the body doesn't run.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1257126651, changed, -1, "com.raltevio.rcb.ui.components.ComposableSingletons$RcbScaffoldKt.lambda-3.<anonymous>.<anonymous>.<anonymous> (RcbScaffold.kt:78)");
            }
            String actionLabel = this.snackbarData.getVisuals().getActionLabel();
            // A null action label falls back to OK.
            String label = actionLabel == null ? "OK" : actionLabel;
            long color = ThemeUtils.getOnTertiaryColor(composer, 0);
            // Only the label and the theme color are given real values; the other arguments are
            // left at null, zero or false.
            PrimaryTextKt.primaryText(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, false, null, null, composer, 0, 0, 262138);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
