/*
 * Each invoke runs block exactly once, synchronously on the calling thread.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a Unit-returning block to Function0<Object> by returning Unit.INSTANCE.
 */
public final class FunctionWrapper extends Lambda<Object> implements Function0<Object> {
  public final Function0<Unit> block;

  public FunctionWrapper(Function0<Unit> block) {
    super(0);
    this.block = block;
  }

  @Override
  public final Object invoke() {

      // An exception from block propagates, and Unit.INSTANCE is returned only after block
      // completes normally.
      block.invoke();
      return Unit.INSTANCE;
  }
}
