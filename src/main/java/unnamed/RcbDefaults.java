/*
 * Exposes the kotlinx coroutines default and default IO scheduler singletons as static fields, the
 * IO one set in a static initializer.
 */
package unnamed;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class RcbDefaults {
  public static final DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
  public static final DefaultIoScheduler ioScheduler;

  static {
    ioScheduler = DefaultIoScheduler.INSTANCE;
  }
}
