/*
 * Formats the current moment in the device's default time zone. Locale.US keeps the digits ASCII,
 * so zero-padded yyyy-MM-dd strings sort in date order.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Today's date as yyyy-MM-dd: the day failed logs are stamped with, compared as text. */
public final class Clock {
    private Clock() {
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
