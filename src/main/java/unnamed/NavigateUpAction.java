/*
 * No-argument action that navigates up through the NavigationActions stored in
 * JsonParser.navigationActions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateUpAction extends Lambda implements Function0 {
    public static final NavigateUpAction INSTANCE = new NavigateUpAction(0);

    public NavigateUpAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        NavigationActions navigationActions = JsonParser.navigationActions;
        // The field is set when the app content composes in RcbAppKt; until then this action
        // throws IllegalStateException.
        if (navigationActions != null) {
            navigationActions.navigateUp();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("RcbNavController 还没被初始化");
    }
}
