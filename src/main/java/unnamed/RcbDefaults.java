package unnamed;

/**
 * Both fields are assigned once, when the class is first loaded.
 */
public final class RcbDefaults {
  public static final jc defaultOptions = jc.f;
  public static final hc fallbackOptions;

  static {
    // Value is read but not used.
    int holderValue = IntHolder.value;
    fallbackOptions = hc.e;
  }
}
