package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to NavigationActions.navigateUp; each call navigates up once.
 */
public final class UpPressAction2 extends FunctionReferenceImpl implements Function0 {
    public UpPressAction2(NavigationActions navigationActions) {
        super(0, navigationActions, NavigationActions.class, "upPress", "upPress()V", 0);
    }

    @Override
    public final Object invoke() {
        ((NavigationActions) this.receiver).navigateUp();
        return UnitValue.INSTANCE;
    }
}
