/*
 * Composes the DiyRemote screen as a navigation destination. One shared four-argument lambda
 * unpacks scope, back stack entry, composer and change mask, requires the scope and entry to be
 * non-null, then calls DiyRemoteComposablesKt.DiyRemote. Compose trace start and end events
 * surround the call only while tracing is active.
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

public final class DiyRemoteRoute extends Lambda implements Function4 {
    /**
     * Single shared instance; RcbAppComposables.diyRemoteRoute wraps it, and arity 4 matches
     * invoke's parameters.
     */
    public static final DiyRemoteRoute INSTANCE = new DiyRemoteRoute(4);

    public DiyRemoteRoute(int arity) {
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
            // Same key as diyRemoteRoute, so tracing and lambda stay matched.
            ComposerKt.traceEventStart(-158310272, $changed, -1, "com.raltevio.rcb.ui.ComposableSingletons$RcbAppKt.lambda-2.<anonymous> (RcbApp.kt:112)");
        }

        // Only the composer and a zero mask are passed; the entry is checked for null but not
        // read.
        DiyRemoteComposablesKt.DiyRemote($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}
