package app.concurrent;

import android.os.StrictMode;

/**
 * A Runnable decorator that optionally enables a strict network policy on its thread and passes
 * any Throwable of the delegated Runnable to the configured strategy.
 */
public final class GuardedRunnable implements Runnable {

    public final NamedThreadFactory config;
    public final Runnable task;

    public GuardedRunnable(NamedThreadFactory threadFactory, Runnable runnable) {
        this.config = threadFactory;
        this.task = runnable;
    }

    @Override
    public final void run() {
        NamedThreadFactory threadFactory = this.config;
        // The policy is per thread and set before the task runs, so network use in the task kills
        // the process.
        if (threadFactory.strictMode) {
            StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder()).detectNetwork().penaltyDeath().build());
        }
        try {
            this.task.run();
        } catch (Throwable e) {
            threadFactory.uncaughtThrowableStrategy.onError(e);
        }
    }

}
