/*
 * Supplies the outlined RemoveCircle icon as OutlinedButton content. BodyAirConditionerComposables
 * wraps INSTANCE as removeCircleIcon under key -1077535259, the same key sent to traceEventStart.
 * The boxed invoke unboxes the RowScope, Composer and changed int for the typed invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.RemoveCircleKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class RemoveCircleIconLambda extends Lambda implements Function3 {
    public static final RemoveCircleIconLambda INSTANCE = new RemoveCircleIconLambda(3);

    public RemoveCircleIconLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int changed) {
        // Only a masked value of exactly 16 allows a skip. For example, changed 81 gives 81 & 81 =
        // 81, so the icon is drawn. The OutlinedButton argument is never read.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1077535259, changed, -1, "com.raltevio.rcb.ui.detail.ComposableSingletons$BodyAirConditionerKt.lambda-1.<anonymous> (BodyAirConditioner.kt:207)");
        }
        ComposeInterop.icon(RemoveCircleKt.getRemoveCircle(Icons.Outlined.INSTANCE), null, composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
