/*
 * Holds process-wide SDK state and the public entry points: init builds the session and manager
 * once, getLogConfig returns the session, and onEvent forwards events to the manager's default
 * server. Calls made before init are refused with an error log that carries the caller's stack.
 */
package logstats;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;


public final class LogGlobals {

    static {
        pendingA = new HashMap();
        pendingB = new HashMap();
        crashReporter = new CrashReporter();
    }

    /**
     * Written only inside synchronized init; volatile so the unsynchronized check in getLogConfig
     * sees it.
     */
    public static volatile boolean ready;
    /**
     * Handler that was the default before the crash reporter took over; null until the installer
     * runs.
     */
    public static Thread.UncaughtExceptionHandler defaultHandler;
    public static final HashMap pendingA;
    public static final HashMap pendingB;
    public static final CrashReporter crashReporter;

    /**
     * Starts the SDK once per process: keeps the options, installs the crash reporter when the main
     * thread next idles, and builds the manager, which sends what earlier runs left stored.
     */
    public static synchronized void init(StatsConfig config) {
        if (ready) {
            return;
        }
        // The session is set before ready is raised and before getInstance, whose constructor
        // throws when it is missing.
        StatsManager.session = new SessionState(config);
        ready = true;
        Looper.getMainLooper().getQueue().addIdleHandler(new CrashHandlerInstaller());
        StatsManager.getInstance();
    }

    public static SessionState getLogConfig() {
        if (!ready) {
            warnNotInitialized("getLogConfig");
            return null;
        }

        return StatsManager.session;
    }

    public static void warnNotInitialized(String method) {
        Log.e("r", "还没init就调用了" + method + "()！当前调用栈：\n" + Log.getStackTraceString(new Exception("see below")));
    }

    public static synchronized void onEvent(String eventId, LinkedHashMap params) {
        if (!ready) {
            warnNotInitialized("onEvent");
            return;
        }

        if (!TextUtils.isEmpty(eventId)) {
            StatsManager instance = StatsManager.getInstance();
            instance.log("com.youdao.logstats.default_server", eventId, null, params, null);
        } else {
            Log.d("r", "unexpected null parameter 'eventId' in onEvent");
        }
    }

}
