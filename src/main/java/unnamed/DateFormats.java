/*
 * Holds only a static block that creates a yyyy-MM-dd SimpleDateFormat.
 */
package unnamed;

import java.text.SimpleDateFormat;

public final class DateFormats {
    static {
        new SimpleDateFormat("yyyy-MM-dd");
    }
}
