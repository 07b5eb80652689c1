/*
 * Formats a double into a buffer using the given NumberFormat, except that NaN and infinities are
 * written in parentheses, e.g. (NaN) or (-Infinity).
 */
package math.numeric;

import java.text.FieldPosition;
import java.text.NumberFormat;

public final class FormatUtils {

    private FormatUtils() {}

    public static void formatDouble(final double value, final NumberFormat format,
                                    final StringBuffer buffer, final FieldPosition pos) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            buffer.append('(');
            buffer.append(value);
            buffer.append(')');
        } else {
            format.format(value, buffer, pos);
        }
    }
}
