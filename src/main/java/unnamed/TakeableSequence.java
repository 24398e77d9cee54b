/*
 * Typed iterable whose take produces another typed iterable from a count.
 */
package unnamed;

public interface TakeableSequence<T> extends TypedIterable<T> {
    TypedIterable<T> take(int count);
}
