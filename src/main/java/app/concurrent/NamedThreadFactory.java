/*
 * Produces threads by wrapping each task in a GuardedRunnable that carries this factory's
 * strict-mode flag and error strategy. It hands the wrapped task to a delegate factory, then
 * renames the resulting thread with the configured name and a per-factory sequence number.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that creates numbered threads with a given name and wraps their tasks
 * in a {@link GuardedRunnable}.
 */
public final class NamedThreadFactory implements ThreadFactory {

    /**
     * Sequence for thread names; it starts at 0 and is shared by every thread this factory
     * creates.
     */
    public final AtomicInteger threadCount = new AtomicInteger();
    public final ThreadFactory delegate;
    public final String name;
    public final UncaughtThrowableStrategy uncaughtThrowableStrategy;
    public final boolean strictMode;

    public NamedThreadFactory(ThreadFactory delegate, String name, UncaughtThrowableStrategy uncaughtThrowableStrategy, boolean strictMode) {
        this.delegate = delegate;
        this.name = name;
        this.uncaughtThrowableStrategy = uncaughtThrowableStrategy;
        this.strictMode = strictMode;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Wrapping happens before the delegate sees the task, so the GuardedRunnable is what the
        // new thread runs.
        GuardedRunnable guarded = new GuardedRunnable(this, runnable);
        Thread thread = this.delegate.newThread(guarded);
        StringBuilder threadName = new StringBuilder();
        threadName.append("glide-");
        threadName.append(this.name);
        threadName.append("-thread-");
        // getAndIncrement is atomic, so concurrent pool growth still yields unique numbers. With
        // name "disk", the first two threads end in "disk-thread-0" and "disk-thread-1" after the
        // fixed prefix.
        threadName.append(this.threadCount.getAndIncrement());

        thread.setName(threadName.toString());
        return thread;
    }

}
