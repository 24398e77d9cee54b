/*
 * No-argument action that opens the user agreement page through the shared navigationActions
 * holder on JsonParser.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenUserAgreementAction extends Lambda implements Function0 {
    public static final OpenUserAgreementAction instance = new OpenUserAgreementAction(0);

    public OpenUserAgreementAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        NavigationActions navController = JsonParser.navigationActions;
        if (navController != null) {
            navController.navigateToWeb("https://m.vendor.example/user-agreement.html");
            return Unit.INSTANCE;
        }
        // Fails fast with IllegalStateException while navigationActions is still null, so invoke
        // must run only after it has been set.
        throw new IllegalStateException("RcbNavController 还没被初始化");
    }
}
