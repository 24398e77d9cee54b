/*
 * Composable helpers that post a toast through MessageQueue, one taking a String and one a string
 * resource id. Each opens a restart group, works out whether its argument changed, skips the body
 * when the argument is unchanged and the composer allows skipping, and otherwise posts the message
 * during composition, so every pass that is not skipped posts again. After closing the group each
 * registers an update lambda that re-enters the same function with the original argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.annotation.StringRes;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ToastUtilsKt {
  @Composable
  public static final void showToast(Composer $composer, final int $changed, final String message) {

      // A null message fails before the restart group is opened.
      Intrinsics.checkNotNullParameter(message, "message");
      Composer restartComposer = $composer.startRestartGroup(-2059737844);
      int $dirty = $changed;
      // When the caller left the argument's change bits (mask 14) at zero, the composer compares
      // message itself and records 4 for changed or 2 for unchanged.
      if (($changed & 14) == 0) {
          if (restartComposer.changed(message)) {
              $dirty = $changed | 4;
          } else {
              $dirty = $changed | 2;
          }
      }

      // Dirty 2 masks to 2 and may skip; dirty 3 or 4 masks to 3 or 0 and always runs the body.
      if (($dirty & 11) == 2 && restartComposer.getSkipping()) {
          restartComposer.skipToGroupEnd();
      } else {
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-2059737844, $dirty, -1, "com.example.rcb.util.ShowToast (ToastUtils.kt:6)");
          }

          MessageQueue.postMessage(message);
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
          }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
          scope.updateScope(new ShowToastUpdate(message, $changed));
      }
  }

  @Composable
  public static final void showToastRes(@StringRes final int messageResId, Composer $composer, final int $changed) {
      Composer restartComposer = $composer.startRestartGroup(1366306310);
      int $dirty = $changed;
      if (($changed & 14) == 0) {
          // Compares the id as an int, so passing a different resource id counts as a change.
          if (restartComposer.changed(messageResId)) {
              $dirty = $changed | 4;
          } else {
              $dirty = $changed | 2;
          }
      }

      if (($dirty & 11) == 2 && restartComposer.getSkipping()) {
          restartComposer.skipToGroupEnd();
      } else {
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(1366306310, $dirty, -1, "com.example.rcb.util.ShowToast (ToastUtils.kt:11)");
          }

          MessageQueue.postResMessage(messageResId);
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
          }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
          // Re-runs this composable when its scope is recomposed.
          final class ShowToastResUpdate extends Lambda implements Function2 {
              ShowToastResUpdate() {
                  super(2);
              }

              @Override
              public final Object invoke(Object o, Object o1) {
                  // The second argument is only cast; the restart reuses the captured $changed
                  // instead.
                  Composer composer = (Composer) o;
                  ((Number) o1).intValue();
                  int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                  ToastUtilsKt.showToastRes(messageResId, composer, updateChangedFlags);
                  return Unit.INSTANCE;
              }
          }
          scope.updateScope(new ShowToastResUpdate());
      }
  }
}
