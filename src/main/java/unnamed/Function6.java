/*
 * A function type that takes six arguments and returns R through invoke.
 */
package unnamed;

import kotlin.Function;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
    R invoke(final P1 p0, final P2 p1, final P3 p2, final P4 p3, final P5 p4, final P6 p5);
}
