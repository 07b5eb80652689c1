/*
 * Thin wrappers over android.util.Log. debug takes the caller's tag, while warn and error always
 * use the fixed logstats tag.
 */
package util;

import android.util.Log;

/** The statistics SDK's messages to the Android log. */
public final class Logger {
    private static final String TAG = "logstats";

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
