/*
 * Builds a list once, when the class loads, by draining the iterator returned by
 * PathFactory.loadServices through a sequence.
 */
package unnamed;

import kotlin.sequences.SequencesKt;

import java.util.List;

public final class DefaultListHolder {
    public static final List defaultBrands = SequencesKt.toList(SequenceFactory.fromIterator(PathFactory.loadServices()));
}
