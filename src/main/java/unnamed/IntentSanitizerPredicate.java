package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * One predicate type for several checks. $kind picks which check test applies to value.
 */
public final class IntentSanitizerPredicate implements Predicate {
    public final int $kind;
    public final String value;

    public IntentSanitizerPredicate(final String value, final int $kind) {
        this.$kind = $kind;
        this.value = value;
    }

    @Override
    public final Predicate and(final Predicate predicate) {
        // and and or do not depend on $kind.
        int $kind = this.$kind;
        return PredicateMethodRef.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        // Every kind negates the same way, so this switch does not change the result.
        switch (this.$kind) {
            default: {
                return PredicateMethodRef.negate(this);
            }
            case 0: {
                return PredicateMethodRef.negate(this);
            }
            case 1: {
                return PredicateMethodRef.negate(this);
            }
            case 2: {
                return PredicateMethodRef.negate(this);
            }
            case 3: {
                return PredicateMethodRef.negate(this);
            }
            case 4: {
                return PredicateMethodRef.negate(this);
            }
            case 5: {
                return PredicateMethodRef.negate(this);
            }
            case 6: {
                return PredicateMethodRef.negate(this);
            }
            case 7: {
                return PredicateMethodRef.negate(this);
            }
        }
    }

    @Override
    public final Predicate or(final Predicate predicate) {
        int $kind = this.$kind;
        return PredicateMethodRef.or(this, predicate);
    }

    @Override
    public final boolean test(final Object o) {
        // Kinds 1, 2, 4 and 5 compare strings exactly and case-sensitively, and a null argument
        // gives false. Kind 6 expects a ComponentName. Kinds 0, 3 and 7, and any other value,
        // expect a Uri. A wrong argument type throws ClassCastException.
        switch (this.$kind) {
            default: {
                return IntentSanitizer.Builder.c(this.value, (Uri) o);
            }
            case 2:
            case 5: {
                return this.value.equals((String) o);
            }
            case 0: {
                return IntentSanitizer.Builder.g(this.value, (Uri) o);
            }
            case 1: {
                return this.value.equals((String) o);
            }
            case 3: {
                return IntentSanitizer.Builder.n(this.value, (Uri) o);
            }
            case 4: {
                return this.value.equals((String) o);
            }
            case 6: {
                return IntentSanitizer.Builder.m(this.value, (ComponentName) o);
            }
            case 7: {
                return IntentSanitizer.Builder.k(this.value, (Uri) o);
            }
        }
    }
}
