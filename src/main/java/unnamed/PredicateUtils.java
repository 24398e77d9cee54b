/*
 * and, or and negate capture their operands in lambdas, so no operand is tested until the returned
 * predicate is. not and isEqual build their result directly from the argument.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

/**
 * Static helpers for composing androidx Predicate instances. Each returned predicate runs one of
 * the test helpers below.
 */
public final class PredicateUtils {
    @SuppressLint({"MissingNullability"})
    public static Predicate and(Predicate predicate, @SuppressLint({"MissingNullability"}) Predicate predicate2) {
        // Only the second operand is checked here; a null first operand fails later, when the
        // returned predicate is tested.
        Objects.requireNonNull(predicate2);
        return obj -> andTest(predicate, predicate2, obj);
    }

    @SuppressLint({"MissingNullability"})
    public static Predicate negate(Predicate predicate) {
        // There is no null check, so a null predicate fails only when the result is tested.
        return obj -> negateTest(predicate, obj);
    }

    @SuppressLint({"MissingNullability"})
    public static Predicate or(Predicate predicate, @SuppressLint({"MissingNullability"}) Predicate predicate2) {
        Objects.requireNonNull(predicate2);
        return obj -> orTest(predicate, predicate2, obj);
    }

    @SuppressLint({"MissingNullability"})
    public static <T> Predicate<T> not(@SuppressLint({"MissingNullability"}) Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // Delegates to the predicate's own negate method.
        return (Predicate<T>) predicate.negate();
    }

    public static boolean andTest(Predicate predicate, Predicate predicate2, Object obj) {
        // Short-circuits: predicate2 is skipped when the first test is false.
        return predicate.test(obj) && predicate2.test(obj);
    }

    public static boolean negateTest(Predicate predicate, Object obj) {
        return !predicate.test(obj);
    }

    public static boolean orTest(Predicate predicate, Predicate predicate2, Object obj) {
        // Short-circuits: predicate2 is tested only when the first test is false.
        return predicate.test(obj) || predicate2.test(obj);
    }

    @SuppressLint({"MissingNullability"})
    public static <T> Predicate<T> isEqual(@SuppressLint({"MissingNullability"}) Object obj) {
        // isEqual(null) matches only null; otherwise the target's equals decides, so isEqual("a")
        // matches "a" but not null.
        return obj == null ? o -> isNullTest(o) : o -> equalsTest(obj, o);
    }

    public static boolean isNullTest(Object obj) {
        return obj == null;
    }

    public static boolean equalsTest(Object obj, Object obj2) {
        return obj.equals(obj2);
    }
}
