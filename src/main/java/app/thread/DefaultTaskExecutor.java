/*
 * Provides a four-thread pool for disk work and builds Handlers that are asynchronous where
 * possible. mainHandler starts null; MainThreadExecutor fills it in lazily under lock.
 */
package app.thread;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor extends TaskExecutor {

    public volatile Handler mainHandler;

    public final Object lock = new Object();

    public final ExecutorService diskExecutor;

    public DefaultTaskExecutor() {
        diskExecutor = Executors.newFixedThreadPool(4, new DiskThreadFactory(this));
    }

    public static Handler createHandler(Looper looper) {
        // From API 28 the public Handler.createAsync is used.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerCompat.createAsyncHandler(looper);
        }

        try {
            // Below API 28, looks up the Handler constructor that takes an async flag and calls it
            // with true; if the lookup or the call fails, the method falls back to an ordinary
            // Handler on the same looper.
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class,
                    Handler.Callback.class,
                        Boolean.TYPE);

            return (Handler) constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {

        } catch (InvocationTargetException invocationTargetException) {}

        return new Handler(looper);
    }
}
