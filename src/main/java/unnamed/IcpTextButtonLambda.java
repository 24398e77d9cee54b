/*
 * A stateless composable body for a text button row that emits one primaryText with a fixed
 * string. The shared INSTANCE is wrapped by ProfileComposables under key 857767942, the same
 * number passed to the trace start call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class IcpTextButtonLambda extends Lambda implements Function3 {
    public static final IcpTextButtonLambda INSTANCE = new IcpTextButtonLambda(3);

    public IcpTextButtonLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowScope TextButton = (RowScope) o;
        Composer composer = (Composer) o1;
        int i = ((Number) o2).intValue();
        // Throws before anything is drawn if the RowScope receiver is null.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skips only when (i & 81) equals 16 and the composer allows skipping. For example, i = 16
        // gives 16 and may skip, while i = 6 gives 0 and always draws.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(857767942, i, -1, "com.raltevio.rcb.ui.home.ComposableSingletons$ProfileKt.lambda-1.<anonymous> (Profile.kt:111)");
            }
            PrimaryTextKt.primaryText("\u7ca4ICP\u59070000000000\u53f7-1A", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, false, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
