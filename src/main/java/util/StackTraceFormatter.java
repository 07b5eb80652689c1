/*
 * Prints the throwable's full trace, including its causes, into an in-memory writer and returns
 * the result as one string.
 */
package util;

import java.io.PrintWriter;
import java.io.StringWriter;

/** A throwable's stack trace as text, for warnings and crash logs. */
public final class StackTraceFormatter {
    private StackTraceFormatter() {
    }

    public static String format(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
