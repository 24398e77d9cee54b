package unnamed;

/**
 * Adapts a Unit-returning block to Function0<Object> by returning UnitValue.INSTANCE.
 */
public final class FunctionWrapper extends Lambda implements Function0<Object> {
  public final Function0<UnitValue> block;

  public FunctionWrapper(Function0<UnitValue> block) {
    super(0);
    this.block = block;
  }

  @Override
  public final Object invoke() {

      block.invoke();
      return UnitValue.INSTANCE;
  }
}
