/*
 * Goes back one screen through the navigation actions stored statically in JsonParser; the single
 * INSTANCE works because the action captures no state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerAction extends Lambda implements Function0 {
    public static final NavControllerAction INSTANCE = new NavControllerAction(0);

    public NavControllerAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        NavigationActions navigationActions = JsonParser.navigationActions;
        // Calling this before the navigation actions are assigned throws IllegalStateException
        // instead of doing nothing.
        if (navigationActions == null) {
            throw new IllegalStateException("RcbNavController 还没被初始化");
        }
        navigationActions.navigateUp();
        return Unit.INSTANCE;
    }


}
