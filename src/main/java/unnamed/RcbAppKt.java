/*
 * Root composable for the app. It applies the theme and remembers a NavigationActions around a nav
 * controller. It also stores that object in JsonParser.navigationActions for use outside
 * composition, and hosts the navigation graph starting at the "home" route. It follows the Compose
 * restart-group pattern: the changed flags decide whether to skip, and a restart lambda calls the
 * function again with the same config.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

public final class RcbAppKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void runRcbApp(RcbAppConfig rcbAppConfig, Composer composer, final int i, final int i2) {
        int i3;
        Composer startRestartGroup = composer.startRestartGroup(372636933);
        // Bit 0 of i2 set means the caller left the config at its default; the config is then
        // marked static (6) and later replaced by null.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            // The config's slot is bits 1 to 3 (mask 14). When the slot is empty, the composer
            // compares the value, giving 4 for changed and 2 for the same.
            i3 = i | (startRestartGroup.changed(rcbAppConfig) ? 4 : 2);
        } else {
            i3 = i;
        }
        // Bit 0 forces a run. Example: 2 (same) or 6 (static) masked with 11 give 2 and allow
        // skipping, while 4 (changed) gives 0 and runs the body.
        if ((i3 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                rcbAppConfig = null;
            }
            // Tracing calls come in start and end pairs around the body; the strings only label
            // trace events.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(372636933, i3, -1, "com.raltevio.rcb.ui.RunRcbApp (RcbApp.kt:33)");
            }
            // Copied into a final local so the content lambda can capture it.
            final RcbAppConfig contentConfig = rcbAppConfig;
            // Themed content: remembers the navigation controller and hosts the navigation graph.
            final class AppContent extends Lambda implements Function2 {
                public AppContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    // Applies the same skip test to the content lambda's own changed flags.
                    if ((intValue & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(560117972, intValue, -1, "com.raltevio.rcb.ui.RunRcbApp.<anonymous> (RcbApp.kt:35)");
                        }
                        // Replaceable groups keep the remembered slots in a stable place; each
                        // start must be matched by an end in the same order.
                        composer3.startReplaceableGroup(-1712569353);
                        NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer3, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1712569353, 0, -1, "com.raltevio.rcb.ui.navigation.rememberRcbNavController (RcbNavController.kt:204)");
                        }
                        composer3.startReplaceableGroup(-1661929087);
                        // A new NavigationActions is made only when the controller changed or the
                        // slot is still empty; otherwise the remembered one is reused.
                        boolean changed = composer3.changed(navController);
                        Object rememberedValue = composer3.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new NavigationActions(navController);
                            composer3.updateRememberedValue(rememberedValue);
                        }
                        NavigationActions rememberRcbNavController = (NavigationActions) rememberedValue;
                        composer3.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        composer3.endReplaceableGroup();
                        // Throws if the remembered actions are null.
                        Intrinsics.checkNotNullParameter(rememberRcbNavController, "rcbNavController");
                        // Reassigned on every run of this lambda so NavigateUpAction can reach the
                        // controller.
                        JsonParser.navigationActions = rememberRcbNavController;
                        // Starts at the "home" route; NavHostGraphBuilder receives the actions and
                        // the config as the graph builder, and the trailing ints are Compose
                        // changed and default masks.
                        NavHostKt.NavHost(rememberRcbNavController.getNavController(), "home", null, null, null, null, null, null, null, null, new NavHostGraphBuilder(rememberRcbNavController, contentConfig), composer3, 56, 0, 1020);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            // The content is wrapped as a composable lambda with a fixed key so Compose can track
            // it across recompositions.
            ThemeKt.RemoteControlBeanTheme(false, false, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 560117972, true, new AppContent()), startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // This is null when nothing read in the group can trigger a recomposition, and then no
        // restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final RcbAppConfig restartConfig = rcbAppConfig;
            // Recomposes this function with the same arguments.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Sets bit 0 so the rerun is not skipped, and passes on the original default
                    // mask i2.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                    RcbAppKt.runRcbApp(restartConfig, composer2, updateChangedFlags, i2);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
