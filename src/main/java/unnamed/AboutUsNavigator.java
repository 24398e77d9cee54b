package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AboutUsNavigator extends Lambda<Object> implements Function0<Object> {
  public static final AboutUsNavigator INSTANCE = new AboutUsNavigator(0);

  public AboutUsNavigator(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
      NavigationActions navigationActions = JsonParser.navigationActions;
      // Navigation needs the controller stored in JsonParser.navigationActions, so the call fails
      // fast while the holder is unset.
      if (navigationActions == null) {
          throw new IllegalStateException("RcbNavController \u8fd8\u6ca1\u88ab\u521d\u59cb\u5316");
      }
      navigationActions.navigateToWeb("https://m.shop.example/about-us.html");

      return Unit.INSTANCE;
  }
}
