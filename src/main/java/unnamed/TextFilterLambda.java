package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextFilterLambda extends Lambda implements Function1 {
    public final CharSequence $text;

    public TextFilterLambda(CharSequence charSequence) {
        super(1);
        this.$text = charSequence;
    }

    /**
     * Rejects a null delimiter, then searches the captured text for it.
     */
    @Override
    public final Object invoke(Object o) {
        Delimiter it = (Delimiter) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return StringSearch.findMatch(this.$text, it);
    }
}
