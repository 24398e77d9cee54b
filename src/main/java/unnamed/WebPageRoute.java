/*
 * Renders a web page destination from a back-stack entry's url argument. It reads the arguments
 * bundle, pads the content for status and navigation bars, remembers back and close actions keyed
 * on navController, and hands them to WebViewScreen; an entry with no arguments bundle throws
 * instead of rendering.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;

public final class WebPageRoute extends Lambda implements Function4 {
  public final NavigationActions navController;

  public WebPageRoute(NavigationActions navController) {
    super(4);
    this.navController = navController;
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2, Object o3) {
    AnimatedContentScope composable = (AnimatedContentScope) o;
    NavBackStackEntry backStackEntry = (NavBackStackEntry) o1;
    Composer $composer = (Composer) o2;
    int $changed = ((Number) o3).intValue();

      Intrinsics.checkNotNullParameter(composable, "$this$composable");
      Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
      if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-147063932, $changed, -1, "com.example.rcb.ui.rcbNavGraph.<anonymous> (RcbApp.kt:164)");
      }

      // Only the bundle is null-checked; if the url key is missing, getString returns null and
      // WebViewScreen receives null.
      BaseBundle arguments = backStackEntry.getArguments();
      if (arguments != null) {
          String url = arguments.getString("url");
          // Status-bar padding is applied first, then navigation-bar padding on top of it.
          Modifier modifier = WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(Modifier.Companion));
          // Each remembered action gets its own replaceable group so its slot is read and written
          // in a fixed position.
          $composer.startReplaceableGroup(464436675);
          boolean changed = $composer.changed(this.navController);
          Object onBackValue = $composer.rememberedValue();
          // A new action is built only when the slot is empty on first composition or
          // navController changed; otherwise the stored one is reused, keeping the same instance
          // across recompositions.
          if (changed || onBackValue == Composer.Companion.getEmpty()) {
              onBackValue = new WebPageBackAction(this.navController);
              $composer.updateRememberedValue(onBackValue);
          }

          Function0 onBack = (Function0) onBackValue;
          $composer.endReplaceableGroup();
          $composer.startReplaceableGroup(464436721);
          changed = $composer.changed(this.navController);
          Object onCloseValue = $composer.rememberedValue();
          if (changed || onCloseValue == Composer.Companion.getEmpty()) {
              onCloseValue = new WebPageCloseAction(this.navController);
              $composer.updateRememberedValue(onCloseValue);
          }

          Function0 onClose = (Function0) onCloseValue;
          $composer.endReplaceableGroup();
          WebViewScreenKt.WebViewScreen(url, modifier, onBack, onClose, null, null, $composer, 0, 48);
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
          }

          return Unit.INSTANCE;
      } else {
          // Thrown when backStackEntry has no arguments at all.
          throw new IllegalArgumentException("Required value was null.");
      }
  }
}
