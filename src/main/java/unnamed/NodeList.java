/*
 * Lock-free linked-list head that reports itself as its own list and as always active.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListHead;

public final class NodeList extends LockFreeLinkedListHead {
  public final NodeList getList() {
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
