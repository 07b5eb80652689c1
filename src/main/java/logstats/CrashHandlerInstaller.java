/*
 * On the first main-thread idle, saves the current default uncaught-exception handler and installs
 * the crash reporter; returning false drops this idle handler after one run.
 */
package logstats;

import android.os.MessageQueue;

public final class CrashHandlerInstaller implements MessageQueue.IdleHandler {

    @Override
    public final boolean queueIdle() {
        if (LogGlobals.defaultHandler == null) {
            LogGlobals.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(LogGlobals.crashReporter);
        }
        return false;
    }
}
