/*
 * Deferred regex search that returns the match of regex in input at or after startIndex, or null
 * when there is none. Matcher.find(int) resets the matcher and throws IndexOutOfBoundsException
 * when startIndex is negative or past the input length.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

import java.util.regex.Matcher;

public final class RegexFindAction extends Lambda implements Function0 {
    public final Regex regex;
    public final CharSequence input;
    public final int startIndex;

    public RegexFindAction(Regex regex, CharSequence charSequence, int n) {
        super(0);
        this.regex = regex;
        this.input = charSequence;
        this.startIndex = n;
    }

    @Override
    public final Object invoke() {
        Regex holder = this.regex;
        holder.getClass();
        CharSequence input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        Matcher matcher = holder.toPattern().matcher(input);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        // The search runs twice: the matcher only tests for a hit, and Regex.find then builds the
        // returned match.
        return !matcher.find(this.startIndex) ? null : holder.find(input, this.startIndex);
    }
}
