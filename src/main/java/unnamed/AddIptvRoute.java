/*
 * Navigation body for the IPTV wizard route. invoke receives the animated scope, the back-stack
 * entry, the composer and the change flags. It reads rcType from the entry's arguments and
 * composes AddIPTV with it. When tracing runs, that call is wrapped in a trace section. INSTANCE
 * is the one shared object used for the route.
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

public final class AddIptvRoute extends Lambda implements Function4 {
    /**
     * One shared instance; the arity of 4 is the number of arguments invoke receives.
     */
    public static final AddIptvRoute INSTANCE = new AddIptvRoute(4);

    public AddIptvRoute(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer $composer = (Composer) composerArg;
        // $changed arrives boxed as a Number and is only passed to the trace start; AddIPTV itself
        // gets 0.
        int $changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            // The key 918243137 matches this lambda's key in RcbAppComposables.
            ComposerKt.traceEventStart(918243137, $changed, -1, "com.raltevio.rcb.ui.ComposableSingletons$RcbAppKt.lambda-3.<anonymous> (RcbApp.kt:119)");
        }

        // The route must supply arguments; a null bundle throws IllegalArgumentException instead
        // of rendering the label.
        BaseBundle entryArguments = backStackEntry.getArguments();
        if (entryArguments == null) {
            throw new IllegalArgumentException("Required value was null.");
        } else {
            BaseBundle arguments = entryArguments;
            // A missing rcType key, or one stored as another type, reads as 0 rather than failing.
            AddIPTVKt.AddIPTV(arguments.getInt("rcType"), $composer, 0);
            // Closes the trace section only if tracing is still running, pairing with the start
            // above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            // Function4 must return an Object, so the composable's Unit result is returned
            // explicitly.
            return Unit.INSTANCE;
        }
    }
}
