/*
 * Builds Kotlin sequences. fromIterator wraps one iterator so that it can be iterated only once.
 * generateSequence returns an empty sequence for a null seed; otherwise it returns a
 * GeneratorSequence that starts from the seed supplier and continues with nextFunction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;

import java.util.Iterator;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.SequencesKt;

public class SequenceFactory {
    /**
     * The fresh anonymous sequence is never a ConstrainedOnceSequence, so it is always wrapped.
     */
    public static <T> Sequence<T> fromIterator(Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        Sequence sequence = new Sequence<T>() {
            @Override
            public final Iterator<T> iterator() {
                // Every call hands back the same iterator, so a second pass would only see an
                // exhausted iterator. The once-only wrapper turns that second pass into an
                // IllegalStateException.
                return (Iterator<T>) iterator;
            }
        };
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
    }

    public static <T> Sequence<T> generateSequence(T seed, Function1<? super T, ? extends T> nextFunction) {
        Intrinsics.checkNotNullParameter(nextFunction, "nextFunction");
        // Supplies the seed as the first element of the generated sequence
        final class SeedSupplier extends Lambda<T> implements Function0<T> {
            public SeedSupplier() {
                super(0);
            }

            @Override
            public final T invoke() {
                return seed;
            }
        }
        // A null seed never reaches nextFunction; the empty sequence is returned instead.
        return seed == null ? SequencesKt.emptySequence() : new GeneratorSequence<>(new SeedSupplier(), nextFunction);
    }
}
