/*
 * Composes the AddRcPage screen as a navigation destination. One shared four-argument lambda
 * unpacks the animated content scope, back stack entry, composer and change mask, rejects a null
 * scope or entry, then calls AddRcKt.AddRcPage with fixed arguments. Compose trace start and end
 * events wrap the call only while tracing is active.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

public final class AddRcRoute extends Lambda implements Function4 {
    /**
     * Single shared instance; arity 4 matches the four arguments invoke unpacks, and
     * RcbAppComposables.addRcRoute wraps it.
     */
    public static final AddRcRoute INSTANCE = new AddRcRoute(4);
    public AddRcRoute(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            // This key equals the one addRcRoute registers, so the trace event lines up with its
            // composable lambda.
            ComposerKt.traceEventStart(-1234863681, $changed, -1, "com.raltevio.rcb.ui.ComposableSingletons$RcbAppKt.lambda-1.<anonymous> (RcbApp.kt:108)");
        }

        AddRcKt.AddRcPage(false, false, false, false, null, $composer, 0, 31);
        // Tracing is checked again here instead of relying on the earlier check.
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}
