/*
 * Navigation destination body that opens the detail screen. It reads the type, brand and id
 * arguments from the back stack entry and builds an up-press callback bound to the captured
 * navigator. It then hands them to RcDetail. The callback is remembered across recompositions and
 * recreated only when the composer reports the navigator as changed.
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

public final class RcDetailRoute extends Lambda implements Function4 {

    public final NavigationActions $navigator;

    public RcDetailRoute(NavigationActions navigationActions) {
        super(4);
        this.$navigator = navigationActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int i2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-900341241, i2, -1, "com.example.rcb.ui.rcbNavGraph.<anonymous> (RcbApp.kt:87)");
        }
        // A destination without an argument bundle fails with IllegalArgumentException instead of
        // falling back to defaults.
        BaseBundle arguments = backStackEntry.getArguments();
        if (arguments == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // getInt and getLong return 0 when the key is absent, while a missing id string is
        // replaced by "-1" below.
        int i3 = arguments.getInt("rcType");
        long j2 = arguments.getLong("rcBrand");
        String string = arguments.getString("rcId");
        if (string == null) {
            string = "-1";
        }
        NavigationActions navigationActions = this.$navigator;
        composer.startReplaceableGroup(464433668);
        boolean navigatorChanged = composer.changed(navigationActions);
        Object remembered = composer.rememberedValue();
        // The Empty sentinel covers the first composition, when nothing has been stored yet.
        if (navigatorChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new RcDetailUpPressAction(navigationActions);
            composer.updateRememberedValue(remembered);
        }
        FunctionReferenceImpl upPress = (FunctionReferenceImpl) remembered;
        composer.endReplaceableGroup();
        // The trailing 16 is the default mask, so the fifth parameter takes its default and the
        // false passed here is ignored. The 0 passes no change flags.
        RcDetailKt.RcDetail(i3, j2, string, (Function0) upPress, false, composer, 0, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
