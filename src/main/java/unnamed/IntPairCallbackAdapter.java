/*
 * Calls a two-Int callback from a one-argument call site, supplying 0 as the second value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 将 (Int, Int) -> Unit 适配为 (Int) -> Unit
 */
public final class IntPairCallbackAdapter extends Lambda implements Function1 {
  public final Function2<Integer, Integer, Unit> callback;

  public IntPairCallbackAdapter(Function2<? super Integer, ? super Integer, Unit> callback) {
    super(1);
    this.callback = (Function2<Integer, Integer, Unit>) callback;
  }

  @Override
  public final Object invoke(Object o) {

      // For invoke(7L) the callback receives (7, 0); a Double such as 7.9 is truncated to 7 first.
      int it = ((Number) o).intValue();
      this.callback.invoke(Integer.valueOf(it), Integer.valueOf(0));
      return Unit.INSTANCE;
  }
}
