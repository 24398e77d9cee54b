/*
 * Unboxes each argument and forwards it to callback, then reports Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 将参数转换为 Int 后转发给 callback
 */
public final class IntCallbackAdapter extends Lambda implements Function1 {
  public final Function1<Integer, Unit> callback;

  public IntCallbackAdapter(Function1<? super Integer, Unit> callback) {
    super(1);
    this.callback = (Function1<Integer, Unit>) callback;
  }

  @Override
  public final Object invoke(Object o) {

      // Any Number is accepted and truncated by intValue, so 2.9 arrives as 2; a null or
      // non-Number argument throws before callback runs.
      int it = ((Number) o).intValue();
      this.callback.invoke(it);
      return Unit.INSTANCE;
  }
}
