package unnamed;

/**
 * Acts as its own immediate dispatcher and never reports itself inactive.
 */
public final class AlwaysActiveDispatcher extends ListHead implements ActiveState {
  @Override
  public final AlwaysActiveDispatcher getImmediate() {
    return this;
  }

  @Override
  public final boolean isActive() {
    return true;
  }

  @Override
  public final String toString() {
    return super.toString();
  }
}
