/*
 * Static helpers for Kotlin sequences: counting elements, taking the first element, mapping with
 * nulls dropped, and copying into a list. count, firstOrNull and toList each pull from a fresh
 * iterator, so a sequence that can only be iterated once is used up. mapNotNull only builds a lazy
 * chain that does nothing until it is iterated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.TransformingSequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SequenceOps {
    public static <T> int count(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        int i = 0;
        final Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            it.next();
            // Past Integer.MAX_VALUE elements the increment wraps negative, and that turns into an
            // ArithmeticException instead of a wrong count.
            if (++i < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return i;
    }

    public static Object firstOrNull(FilteringSequence filteringSequence) {
        Iterator filteringIterator = filteringSequence.iterator();
        if (!filteringIterator.hasNext()) {
            // An empty sequence gives null, so a null result can't be told apart from a first
            // element that is itself null.
            return null;
        }
        return filteringIterator.next();
    }

    public static FilteringSequence mapNotNull(Sequence sequence, Function1 transform) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        // Only transform is null-checked here; transform then runs lazily per element.
        TransformingSequence transformer = new TransformingSequence(sequence, transform);
        Function1<Object, Boolean> predicate = element -> element != null;
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // true keeps the elements that match the predicate; for example, mapping ["1", "x", "3"]
        // with toIntOrNull yields 1 and 3.
        return new FilteringSequence(transformer, true, predicate);
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        final Iterator<? extends T> iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            // An empty input returns the shared empty list and a single element returns a
            // one-element list; only two or more elements get a new ArrayList.
            return EmptyList.INSTANCE;
        }
        T next = iterator.next();
        if (!iterator.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList<T> arrayList = new ArrayList<>();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
