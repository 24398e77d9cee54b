/*
 * Maps an IntRange to the slice of the captured text that it covers, as a one-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class SubstringLambda extends Lambda implements Function1 {
    public final CharSequence $text;

    public SubstringLambda(CharSequence charSequence) {
        super(1);
        this.$text = charSequence;
    }

    /**
     * Rejects a null range, then returns that part of the captured text.
     */
    @Override
    public final Object invoke(Object o) {
        // A non-IntRange argument fails this cast with ClassCastException.
        IntRange it = (IntRange) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Both ends of the range are included: for "remote" and 1..3 the result is "emo". A range
        // past the end of the text throws.
        return StringsKt.substring(this.$text, it);
    }
}
