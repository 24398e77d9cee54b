package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import java.util.List;

/**
 * One class with two roles chosen by kind. As an activity-result callback, kind 0 differs from all
 * others. As a double function, kinds 2, 3 and 4 differ from the default.
 */
public final class SelectorCallback implements ActivityResultCallback, DoubleFunction {
  public final Function1 onLoad;
  public final int kind;

  public SelectorCallback(Function1 onLoad, int kind) {
      this.kind = kind;
      this.onLoad = onLoad;
  }

  public final void onBrandsLoaded(int errorCode, List list) {
      Function1 callback;
      callback = this.onLoad;
      Intrinsics.checkNotNullParameter(callback, "$onLoad");
      // A null or empty list counts as a load failure. It reports errorCode instead of invoking
      // the callback.
      if (list != null && !list.isEmpty()) {
          callback.invoke(list);
      } else {
          ThemeUtils.requireMessage("加载所有品牌出错: " + errorCode);
      }
  }

  @Override
  public final double invoke(double v) {
      switch (this.kind) {
          case 2: {
              return Rgb.l(this.onLoad, v);
          }
          case 3: {
              return Rgb.i(this.onLoad, v);
          }
          case 4: {
              return Rgb.j(this.onLoad, v);
          }
          default: {
              return Rgb.f(this.onLoad, v);
          }
      }
  }

  @Override
  public final void onActivityResult(Object o) {
      Function1 onLoad = this.onLoad;
      switch (this.kind) {
          case 0: {
              ActivityResultCallerKt.a(o, onLoad);
              return;
          }
          default: {
              ActivityResultCallerKt.b(o, onLoad);
              return;
          }
      }
  }
}
