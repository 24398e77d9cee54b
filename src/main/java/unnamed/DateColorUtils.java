/*
 * Static one-line wrappers over android.graphics color APIs and java.time date APIs, with no
 * shared state.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ColorSpace;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

public final class DateColorUtils {
    /**
     * Index 1 is the second component in the color's own color space, which is not always green.
     */
    public static float secondComponent(Color color) {
        return color.getComponent(1);
    }

    public static float firstComponentMinValue(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }

    public static String localizedDatePattern(FormatStyle formatStyle, Chronology chronology, Locale locale) {
        // Passing null for the time style makes the pattern cover the date only.
        return DateTimeFormatterBuilder.getLocalizedDateTimePattern(formatStyle, null, chronology, locale);
    }

    public static LocalDate firstDayOfMonth(int year, int month) {
        // The month is 1-based, as in LocalDate.of: 1 is January, and 0 or 13 throws
        // DateTimeException.
        return LocalDate.of(year, month, 1);
    }

    public static ZoneId utcZone() {
        return ZoneId.of("UTC");
    }

    public static ZonedDateTime withFirstDayOfMonth(ZonedDateTime zonedDateTime) {
        return zonedDateTime.withDayOfMonth(1);
    }
}
