/*
 * Adapts a NavigationActions into a zero-argument Kotlin function, which the detail route
 * remembers per navigator and passes to RcDetail as upPress.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to NavigationActions.navigateUp; each call navigates up once.
 */
public final class RcDetailUpPressAction extends FunctionReferenceImpl implements Function0 {
    public RcDetailUpPressAction(NavigationActions navigationActions) {
        super(0, navigationActions, NavigationActions.class, "upPress", "upPress()V", 0);
    }

    @Override
    public final Object invoke() {
        ((NavigationActions) this.receiver).navigateUp();
        return Unit.INSTANCE;
    }
}
