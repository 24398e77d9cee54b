/*
 * Wraps a navigation controller as a zero-argument Kotlin function whose invoke navigates up and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateUpLambda extends Lambda implements Function0 {

    public final NavigationActions navController;

    public NavigateUpLambda(NavigationActions navigationActions) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.navController = navigationActions;
    }

    @Override
    public final Object invoke() {
        // Invoking this only calls navigateUp on the stored controller.
        this.navController.navigateUp();
        return Unit.INSTANCE;
    }
}
