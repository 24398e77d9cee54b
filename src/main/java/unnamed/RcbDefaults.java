package unnamed;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Both fields are assigned once, when the class is first loaded.
 */
public final class RcbDefaults {
  public static final DefaultScheduler defaultOptions = DefaultScheduler.INSTANCE;
  public static final DefaultIoScheduler fallbackOptions;

  static {
    fallbackOptions = DefaultIoScheduler.INSTANCE;
  }
}
