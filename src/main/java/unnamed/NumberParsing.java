package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public class NumberParsing {
    /**
     * Parses the string as a decimal Int and returns the result,
     * or null if the string is not a valid representation of a number.
     */
    public static Integer parseIntOrNull(String str) {
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char first = str.charAt(0);
        int compare = Intrinsics.compare(first, 48);
        // Before negation, a positive result may go no lower than -2147483647, which is
        // Integer.MAX_VALUE once negated. A leading '-' widens the bound to Integer.MIN_VALUE.
        int limit = -2147483647;
        int start;
        boolean isNegative;
        // A first character below '0' must be a sign followed by at least one digit, so "+" or "-"
        // alone returns null.
        if (compare < 0) {
            start = 1;
            if (length == 1) {
                return null;
            }
            if (first == '-') {
                limit = Integer.MIN_VALUE;
                isNegative = true;
            } else {
                if (first != '+') {
                    return null;
                }
                isNegative = false;
            }
        } else {
            isNegative = false;
            start = 0;
        }
        // Digits are accumulated as a negative value so that Integer.MIN_VALUE can be represented.
        int limitBeforeMul = -59652323;
        for (int index = start; index < length; index++) {
            // Character.digit also accepts decimal digits outside ASCII.
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                // The exact bound is already in use, so result is past it and the number
                // overflows.
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int multiplied = result * 10;
            // Example: "2147483648" reaches -214748364 * 10 = -2147483640, which is below
            // -2147483647 + 8 = -2147483639, so the result is null.
            if (multiplied < limit + digit) {
                return null;
            }
            result = multiplied - digit;
        }
        // For positive input, result never drops below -2147483647, so -result fits in an int.
        return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }
}
