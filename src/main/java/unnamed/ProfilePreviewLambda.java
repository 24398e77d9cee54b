/*
 * A Compose lambda, kept as one shared instance, that draws Profile for a preview. It passes a
 * callback that ignores its string and two null arguments, and wraps the call in the usual skip
 * check and trace markers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ProfilePreviewLambda extends Lambda implements Function2 {
    /**
     * Arity 2 matches the (Composer, Int) arguments Compose passes to a composable lambda.
     */
    public static final ProfilePreviewLambda INSTANCE = new ProfilePreviewLambda(2);

    public ProfilePreviewLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // o1 carries the changed flags as a boxed number.
        int i = ((Number) o1).intValue();
        // Skips only when the changed bits under mask 11 equal 2 and the composer allows skipping.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key and label are fixed values, and they are emitted only while a
                // trace is in progress.
                ComposerKt.traceEventStart(-48385347, i, -1, "com.raltevio.rcb.ui.home.ComposableSingletons$ProfileKt.lambda-2.<anonymous> (Profile.kt:164)");
            }
            // Renders Profile with IgnoreStringCallback.INSTANCE and two null arguments.
            ProfileKt.Profile(IgnoreStringCallback.INSTANCE, null, null, composer, 6, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        // When skipping, the composer keeps this group's earlier output and Profile is not called.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
