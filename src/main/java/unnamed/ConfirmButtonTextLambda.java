/*
 * Renders the confirm label as centred text inside a Button. The string resource btn_confirm is
 * resolved through the composer and passed to PrimaryTextKt.onPrimaryText with
 * PrimaryTextKt.centerAlign(). BodyAirConditionerComposables wraps INSTANCE as confirmButtonText
 * under key -120317875. The boxed invoke unboxes its three arguments for the typed invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;

public final class ConfirmButtonTextLambda extends Lambda implements Function3 {
    public static final ConfirmButtonTextLambda INSTANCE = new ConfirmButtonTextLambda(3);

    public ConfirmButtonTextLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int changed) {
        // With changed 16 and the composer skipping, the string is not resolved again and the
        // group ends at once.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-120317875, changed, -1, "com.raltevio.rcb.ui.detail.ComposableSingletons$BodyAirConditionerKt.lambda-8.<anonymous> (BodyAirConditioner.kt:784)");
        }
        // The literals 2 and true and the trailing 0, 199680 and 220670 go to onPrimaryText as
        // given. The Previous and Next lambdas pass identical values, so a change here should be
        // made there too.
        PrimaryTextKt.onPrimaryText(StringResources_androidKt.stringResource(com.raltevio.rcb.R.string.btn_confirm, composer, 0), null, 0L, 0L, null, null, null, 0L, null, PrimaryTextKt.centerAlign(), 0L, 0, false, 2, 0, true, null, null, composer, 0, 199680, 220670);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
