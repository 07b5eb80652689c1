/*
 * Process-wide singleton that posts Runnables to the main thread through the main Handler of a
 * DefaultTaskExecutor, creating that Handler lazily.
 */
package app.thread;

import android.os.Looper;

import tasks.TaskQueue;

public final class MainThreadExecutor extends TaskExecutor {

    public final DefaultTaskExecutor executor;

    public static final TaskQueue taskQueue = new TaskQueue(1);

    public static volatile MainThreadExecutor instance;

    private MainThreadExecutor() {
        executor = new DefaultTaskExecutor();
    }

    public static MainThreadExecutor getInstance() {
        // Double-checked locking: the volatile read skips the lock once the instance exists, and
        // the second check inside the lock keeps two threads from each creating one.
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        DefaultTaskExecutor delegate = executor;
        // Uses the same double-checked pattern on the delegate's lock, so the Handler for the main
        // looper is built once even when the first calls run concurrently.
        if (delegate.mainHandler == null) {
            synchronized (delegate.lock) {
                if (delegate.mainHandler == null) {
                    delegate.mainHandler = DefaultTaskExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        delegate.mainHandler.post(runnable);
    }
}
