/*
 * Composable body for a navigation destination. Each time the destination is composed, it receives
 * the animated content scope, the back stack entry, the Composer and the change flags, and renders
 * RemoteControllerList. The entry callback given to the list is bound to this back stack entry
 * through NavBackStackEntryIdLambda; the modifier and the route callback pass through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;

public final class HomeGraphComposable extends Lambda implements Function4 {
    public final Function1<String, Unit> onRouteSelected;
    public final Modifier modifier;
    public final Function2<String, NavBackStackEntry, Unit> entryContent;

    public HomeGraphComposable(Modifier modifier, RouteNavigator onRouteSelected, HomeRouteSelector entryContent) {
        super(4);
        this.onRouteSelected = onRouteSelected;
        this.modifier = modifier;
        this.entryContent = entryContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope scope = (AnimatedContentScope) p1;
        NavBackStackEntry from = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        // Compose passes the change flags as a boxed Number in the fourth argument; here they are
        // used only for tracing.
        int changed = ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(from, "from");
        // Trace start and trace end sit behind the same check, so the trace section wraps exactly
        // the list call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(59426425, changed, -1,
                    "com.raltevio.rcb.ui.home.addHomeGraph.<anonymous> (Home.kt:81)");
        }
        // A new NavBackStackEntryIdLambda is built on each composition, so the list's callback
        // always refers to the entry being shown.
        NavBackStackEntryIdLambda entryLambda = new NavBackStackEntryIdLambda(this.entryContent, from);
        MyRcListKt.RemoteControllerList(entryLambda, this.modifier, this.onRouteSelected, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
