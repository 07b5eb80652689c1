/*
 * Static event sink: every logEvent and track overload funnels into the three-argument logEvent,
 * which writes one logcat line and forwards a parameter map to LogGlobals.onEvent. The shared
 * settings object is read at send time, so a change to it affects only later events.
 */
package analytics;

import android.util.Log;

import java.util.LinkedHashMap;

import logstats.LogGlobals;

/**
 * Event logging facade: every event goes to the log and to the statistics SDK (logstats) with up
 * to two values and the shared user status and language of settings.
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
        // Insertion order fixes the key order: value, extra, then userStatus and language, which
        // are always present even when empty.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        if (value != null) params.put("value", value);
        if (extra != null) params.put("extra", extra);
        params.put("userStatus", settings.userStatus);
        params.put("language", settings.language);
        LogGlobals.onEvent(eventId, params);
    }

    public static void track(String eventId) {
        logEvent(eventId, null, null);
    }

    public static void track(String eventId, String value, String extra) {
        logEvent(eventId, value, extra);
    }
}
