/*
 * Holds shared SimpleDateFormat instances for two patterns, one slash-separated numeric and one
 * with an abbreviated month name. Both are built once at class load with the default locale in
 * effect at that moment.
 */
package com.cydetro.record.utils;

import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class DateFormats {
    public static final SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    public static final SimpleDateFormat monthNameDateFormat = new SimpleDateFormat("MMM dd/yyyy", Locale.getDefault());

    static {
        DateTimeFormatter.ofPattern("yyyy/MM/dd");
        DateTimeFormatter.ofPattern("MMM dd/yyyy");
    }
}
