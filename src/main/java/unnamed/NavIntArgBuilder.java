/*
 * Kotlin one-argument function used as a navArgument builder block. It sets the argument type to
 * NavType.IntType and returns Unit, leaving every other builder option at its default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

public final class NavIntArgBuilder extends Lambda implements Function1 {
	public static final NavIntArgBuilder INSTANCE = new NavIntArgBuilder(1);

	public NavIntArgBuilder(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object o) {
		NavArgumentBuilder builder = (NavArgumentBuilder) o;
		Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
		// Only the type is set; nullability and default value are not touched.
		builder.setType(NavType.IntType);
		return Unit.INSTANCE;
	}
}
