/*
 * Single-method contract for objects that hand out an Iterator over T.
 */
package unnamed;

import java.util.Iterator;

public interface TypedIterable<T extends Object> {
  Iterator<T> iterator();
}
