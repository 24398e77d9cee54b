/*
 * Composable body that draws the outlined Close icon through IconsKt.primaryIcon inside a
 * RowScope. InputInfoComposables wraps the shared instance as closeIconLambda under the same key
 * that is used here for the trace event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class CloseIconContent extends Lambda implements Function3 {
    /**
     * Shared stateless instance; arity 3 matches the RowScope, Composer and change-flag arguments
     * that invoke unpacks.
     */
    public static final CloseIconContent instance = new CloseIconContent(3);

    public CloseIconContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope ElevatedButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(ElevatedButton, "$this$ElevatedButton");
        // Draws when the masked change flags differ from 16 or the composer is not skipping;
        // otherwise skipToGroupEnd keeps the previous output instead of recomposing.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1468508440, intValue, -1, "com.raltevio.rcb.ui.components.ComposableSingletons$InputInfoKt.lambda-1.<anonymous> (InputInfo.kt:112)");
            }
            IconsKt.primaryIcon(CloseKt.getClose(Icons.Outlined.INSTANCE), null, null, 0L, composer, 0, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
