package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListHead;

/**
 * Acts as its own immediate dispatcher and never reports itself inactive.
 */
public final class AlwaysActiveDispatcher extends LockFreeLinkedListHead {
  public final AlwaysActiveDispatcher getImmediate() {
    return this;
  }

  public final boolean isActive() {
    return true;
  }

  @Override
  public final String toString() {
    return super.toString();
  }
}
