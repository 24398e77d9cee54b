/*
 * Default selectability checks that accept every date and every year, whatever the SelectableDates
 * argument.
 */
package unnamed;

import androidx.compose.material3.SelectableDates;

public final class SelectableDateChecks {
    public static boolean isSelectableDate(SelectableDates dates, long utcTimeMillis) {
        return true;
    }

    public static boolean isSelectableYear(SelectableDates dates, int year) {
        return true;
    }
}
