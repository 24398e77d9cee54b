/*
 * Content for the DIY remote detail destination in the navigation graph. It receives the animated
 * scope, the back-stack entry, the composer and the change flags. It reads the rcId argument,
 * remembers an up-press action built over the navigator, and renders RcDiyDetail with both. The
 * action is rebuilt only when the navigator changes or nothing has been remembered yet, so
 * recompositions reuse the same function object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

public final class RcDiyDetailRoute extends Lambda implements Function4 {
    public final NavigationActions navigator;

    public RcDiyDetailRoute(NavigationActions navigationActions) {
        super(4);
        this.navigator = navigationActions;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The fourth argument is the Compose change bitmask; here it only feeds tracing.
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            // Trace start and end are emitted only while a trace is running, and they must stay
            // paired.
            ComposerKt.traceEventStart(1983550206, changed, -1, "com.raltevio.rcb.ui.rcbNavGraph.<anonymous> (RcbApp.kt:102)");
        }
        BaseBundle arguments = backStackEntry.getArguments();
        // Missing arguments throw, while a missing rcId falls back to "-1" below.
        if (arguments == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String rcId = arguments.getString("rcId");
        if (rcId == null) {
            rcId = "-1";
        }
        // This group scopes the remembered slot; its start and end must stay balanced around the
        // remember block.
        composer.startReplaceableGroup(464434166);
        NavigationActions navigator = this.navigator;
        boolean navigatorChanged = composer.changed(navigator);
        Object remembered = composer.rememberedValue();
        // changed compares the navigator against the previous composition, so a new navigator
        // replaces the cached action.
        if (navigatorChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new RcDiyDetailUpPressAction(navigator);
            composer.updateRememberedValue(remembered);
        }
        // The cast expects the remembered value to be a function reference, as
        // RcDiyDetailUpPressAction must be.
        FunctionReferenceImpl upPress = (FunctionReferenceImpl) remembered;
        composer.endReplaceableGroup();
        RcDiyDetailKt.RcDiyDetail(rcId, (Function0) upPress, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
