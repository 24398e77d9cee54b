/*
 * Supplies the outlined Close icon as ElevatedButton content through IconsKt.primaryIcon.
 * SetKeyInfoComposables wraps INSTANCE as closeIconLambda under key 1268898630, which matches the
 * traceEventStart key below. The boxed invoke casts and unboxes the arguments before calling the
 * typed invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ElevatedButtonCloseIconLambda extends Lambda implements Function3 {
    public static final ElevatedButtonCloseIconLambda INSTANCE = new ElevatedButtonCloseIconLambda(3);

    public ElevatedButtonCloseIconLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope ElevatedButton, Composer composer, int changed) {
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1268898630, changed, -1, "com.raltevio.rcb.ui.diy.ComposableSingletons$SetKeyInfoKt.lambda-3.<anonymous> (SetKeyInfo.kt:235)");
        }
        // Passes the same null, null, 0L, 0 and 14 as the Check variant, so the two icons differ
        // only in the vector they draw.
        IconsKt.primaryIcon(CloseKt.getClose(Icons.Outlined.INSTANCE), null, null, 0L, composer, 0, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
