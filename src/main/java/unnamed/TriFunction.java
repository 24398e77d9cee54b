package unnamed;

import kotlin.Function;

public interface TriFunction<P1, P2, P3, R> extends Function<R> {
    /**
     * PathShapes.invokeComposableGroup calls this with the updater, the composer and the changed
     * flags boxed as an Integer.
     */
    R invoke(P1 first, P2 second, P3 third);
}
