package unnamed;

/**
 * 将 (Int, Int) -> Unit 适配为 (Int) -> Unit
 */
public final class IntPairCallbackAdapter extends Lambda implements Function1 {
  public final Function2<Integer, Integer, UnitValue> callback;

  public IntPairCallbackAdapter(Function2<? super Integer, ? super Integer, UnitValue> callback) {
    super(1);
    this.callback = (Function2<Integer, Integer, UnitValue>) callback;
  }

  @Override
  public final Object invoke(Object o) {

      int it = ((Number) o).intValue();
      // The second argument is fixed at 0, so input 5 calls callback(5, 0). The first is narrowed
      // with intValue.
      this.callback.invoke(Integer.valueOf(it), Integer.valueOf(0));
      return UnitValue.INSTANCE;
  }
}
