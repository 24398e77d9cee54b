package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Hands loaded brands to onLoad. The kind field is no longer read.
 */
public final class SelectorCallback {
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
}
