/*
 * A shared, stateless navArgument configuration block that marks the argument as a String type.
 * One INSTANCE serves every use, and a null builder receiver throws before anything is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

public final class StringNavArgument extends Lambda implements Function1 {
    public static final StringNavArgument INSTANCE = new StringNavArgument(1);

    public StringNavArgument(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        NavArgumentBuilder navArgument = (NavArgumentBuilder) o;
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setType(NavType.StringType);
        return Unit.INSTANCE;
    }
}
