/*
 * Mutable serializable box around a long whose toString prints just the number.
 */
package unnamed;

import java.io.Serializable;

public final class LongHolder implements Serializable {
  public long value;

  public LongHolder() {}

  @Override
  public final String toString() {
      return String.valueOf(this.value);
  }
}
