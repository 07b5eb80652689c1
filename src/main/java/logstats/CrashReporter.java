/*
 * Handles uncaught exceptions: empties both pending maps, logs an sdk_app_crashed event to the
 * default server with the formatted stack trace as event_text, then passes the exception to the
 * handler saved by the installer, or exits with status 2 when none was saved.
 */
package logstats;

import java.util.HashMap;
import java.util.Iterator;

import model.PendingEvent;
import util.StackTraceFormatter;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    /**
     * Synchronized, so two crashing threads empty a map one after the other; it ends by clearing
     * the map.
     */
    public final synchronized void drain(HashMap pending) {
        Iterator keys = pending.keySet().iterator();
        if (keys.hasNext()) {
            String key = (String) keys.next();
            PendingEvent pendingDay = (PendingEvent) pending.get(key);
            System.currentTimeMillis();
            pendingDay.getClass();
            ((PendingEvent) pending.get(key)).getClass();
        }
        pending.clear();
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        drain(LogGlobals.pendingB);
        drain(LogGlobals.pendingA);
        HashMap extra = new HashMap();
        extra.put("event_text", StackTraceFormatter.format(throwable));
        StatsManager.getInstance().log("com.youdao.logstats.default_server", "sdk_app_crashed", null, null, extra);
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = LogGlobals.defaultHandler;
        if (uncaughtExceptionHandler == null) {
            System.exit(2);
        } else {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
