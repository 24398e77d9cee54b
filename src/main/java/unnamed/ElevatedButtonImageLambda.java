/*
 * Supplies an image as ElevatedButton content. It loads the ic_test_ir mipmap as a painter through
 * the composer and hands it to IconsKt.primaryIconPainter. SetKeyInfoComposables wraps INSTANCE as
 * outlinedImageLambda under key -678158018, which is equal to the trace key used here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ElevatedButtonImageLambda extends Lambda implements Function3 {
    public static final ElevatedButtonImageLambda INSTANCE = new ElevatedButtonImageLambda(3);

    public ElevatedButtonImageLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope ElevatedButton, Composer composer, int changed) {
        // When it skips, painterResource is not called again, so the image is loaded only on
        // passes that draw.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-678158018, changed, -1, "com.raltevio.rcb.ui.diy.ComposableSingletons$SetKeyInfoKt.lambda-1.<anonymous> (SetKeyInfo.kt:200)");
        }
        IconsKt.primaryIconPainter(PainterResources_androidKt.painterResource(com.raltevio.rcb.R.mipmap.ic_test_ir, composer, 0), null, null, 0L, composer, 8, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
