/*
 * Kotlin one-argument function that returns its String argument unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LineIdentity extends Lambda implements Function1 {
	public static final LineIdentity INSTANCE = new LineIdentity(1);

	public LineIdentity(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object o) {
		// A non-String argument fails this cast, and a null one fails the check on the next line.
		String line = (String) o;
		Intrinsics.checkNotNullParameter(line, "line");
		return line;
	}
}
