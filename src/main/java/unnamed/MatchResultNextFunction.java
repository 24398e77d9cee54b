/*
 * Function reference to MatchResult.next. It lets a one-argument function step from one regex
 * match to the match that follows it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

public final class MatchResultNextFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. invoke calls next() on the given MatchResult and throws on null.
     */
    public static final MatchResultNextFunction instance = new MatchResultNextFunction();

    public MatchResultNextFunction() {
        // Arity 1, the owner class, the name and the JVM signature let reflection describe this as
        // MatchResult::next.
        super(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        MatchResult p0 = (MatchResult) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.next();
    }
}
