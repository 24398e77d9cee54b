/*
 * Composes the SearchRemote screen for a navigation destination. One shared four-argument lambda
 * unpacks scope, back stack entry, composer and change mask, requires the entry to carry an
 * arguments bundle, and passes its rcType int and rcBrand long to SearchRemoteKt.SearchRemote.
 * Trace start and end events surround the work only while Compose tracing is active.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

public final class SearchRemoteRoute extends Lambda implements Function4 {
    /**
     * Single shared instance that RcbAppComposables.searchRemoteRoute wraps; arity 4 matches
     * invoke.
     */
    public static final SearchRemoteRoute INSTANCE = new SearchRemoteRoute(4);
    public SearchRemoteRoute(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            // Key must equal searchRemoteRoute's key so trace and lambda stay matched.
            ComposerKt.traceEventStart(-1223617341, $changed, -1, "com.raltevio.rcb.ui.ComposableSingletons$RcbAppKt.lambda-4.<anonymous> (RcbApp.kt:151)");
        }

        BaseBundle entryArguments = backStackEntry.getArguments();
        // An entry with no arguments bundle throws IllegalArgumentException before anything is
        // composed.
        if (entryArguments == null) {
            throw new IllegalArgumentException("Required value was null.");
        } else {
            BaseBundle arguments = entryArguments;
            // BaseBundle getters return 0 for an absent key, so a bundle lacking rcType or rcBrand
            // passes 0 and 0L instead of failing.
            SearchRemoteKt.SearchRemote(arguments.getInt("rcType"), arguments.getLong("rcBrand"), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return Unit.INSTANCE;
        }
    }
}
