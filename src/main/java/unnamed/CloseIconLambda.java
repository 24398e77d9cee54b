/*
 * Supplies the outlined Close icon as OutlinedButton content. BodyAirConditionerComposables wraps
 * INSTANCE as closeIcon under key 767265870, the key also sent to traceEventStart. The boxed
 * invoke casts and unboxes its arguments for the typed invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class CloseIconLambda extends Lambda implements Function3 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda(3);

    public CloseIconLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int changed) {
        // Bits outside the mask do not matter. For example, changed 18 gives 18 & 81 = 16, so it
        // skips just as 16 does when the composer is skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(767265870, changed, -1, "com.raltevio.rcb.ui.detail.ComposableSingletons$BodyAirConditionerKt.lambda-3.<anonymous> (BodyAirConditioner.kt:250)");
        }
        ComposeInterop.icon(CloseKt.getClose(Icons.Outlined.INSTANCE), null, composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
