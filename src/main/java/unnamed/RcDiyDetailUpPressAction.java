package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference whose receiver must be a NavigationActions. Calling it runs navigateUp.
 */
public final class RcDiyDetailUpPressAction extends FunctionReferenceImpl implements Function0 {
    public RcDiyDetailUpPressAction(NavigationActions navigationActions) {
        super(0, navigationActions, NavigationActions.class, "upPress", "upPress()V", 0);
    }

    @Override
    public final Object invoke() {
        ((NavigationActions) this.receiver).navigateUp();
        return Unit.INSTANCE;
    }
}
