/*
 * Routes the outcome of a brand-list load: a non-empty list goes to onLoad, and anything else
 * posts a message carrying the error code.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Hands loaded brands to onLoad. Nothing reads the kind field.
 */
public final class BrandsLoadedCallback {
  public final Function1 onLoad;
  public final int kind;

  public BrandsLoadedCallback(Function1 onLoad, int kind) {
      this.kind = kind;
      this.onLoad = onLoad;
  }

  public final void onBrandsLoaded(int errorCode, List list) {
      Function1 callback = this.onLoad;
      Intrinsics.checkNotNullParameter(callback, "$onLoad");
      // Null and empty lists both take the message path, whatever errorCode is.
      if (list != null && !list.isEmpty()) {
          callback.invoke(list);
      } else {
          ThemeUtils.dropMessage("加载所有品牌出错: " + errorCode);
      }
  }
}
