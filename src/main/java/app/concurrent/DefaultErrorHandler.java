/*
 * Logs throwables that escape pool tasks at error level and returns, so the pool thread keeps
 * running.
 */
package app.concurrent;

import android.util.Log;

/**
 * The default strategy: an uncaught throwable from a task is logged and the pool thread goes on.
 */
public final class DefaultErrorHandler implements UncaughtThrowableStrategy {
    @Override
    public final void onError(Throwable throwable) {
        // A null throwable, or a tag whose error level is disabled, produces no log output.
        if (throwable != null && Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }
    }
}
