package analytics;

import android.util.Log;

/**
 * Event logging facade: every event goes to the log with up to two values and the shared
 * user status and language of settings.
 */
public final class Analytics {
    public static final SettingsState settings = new SettingsState();

    private Analytics() {
    }

    public static void logEvent(String eventId) {
        logEvent(eventId, null, null);
    }

    public static void logEvent(String eventId, String value) {
        logEvent(eventId, value, null);
    }

    public static void logEvent(String eventId, String value, String extra) {
        Log.i("Analytics", eventId + " value=" + value + " extra=" + extra
                + " userStatus=" + settings.userStatus + " language=" + settings.language);
    }

    public static void track(String eventId) {
        logEvent(eventId, null, null);
    }

    public static void track(String eventId, String value, String extra) {
        logEvent(eventId, value, extra);
    }
}
