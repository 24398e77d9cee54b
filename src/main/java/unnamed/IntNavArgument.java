/*
 * A navigation-argument builder lambda that sets the argument's type to Int. It captures nothing,
 * so the single INSTANCE can serve every use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

public final class IntNavArgument extends Lambda implements Function1 {
    public static final IntNavArgument INSTANCE;

    static {
        INSTANCE = new IntNavArgument(1);
    }

    public IntNavArgument(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o) {
        final NavArgumentBuilder builder = (NavArgumentBuilder) o;
        // The builder arrives as the receiver of the navArgument block and must not be null.
        Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
        builder.setType(NavType.IntType);
        return Unit.INSTANCE;
    }
}
