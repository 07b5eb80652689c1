/*
 * Collects pool settings in public fields and turns them into a DelegatingExecutorService backed
 * by a ThreadPoolExecutor whose threads come from a NamedThreadFactory. Set name, corePoolSize and
 * maxPoolSize before calling build. The strict-mode flag is fixed at construction and passed
 * through to the factory along with the error strategy.
 */
package app.concurrent;

import android.text.TextUtils;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorBuilder {
    public final boolean strictMode;

    public int corePoolSize;
    public int maxPoolSize;
    public String name;

    public final DefaultThreadFactory defaultThreadFactory = new DefaultThreadFactory();
    public final DefaultErrorHandler uncaughtThrowableStrategy = UncaughtThrowableStrategy.DEFAULT;

    public ExecutorBuilder(boolean strictMode) {
        this.strictMode = strictMode;
    }

    public final DelegatingExecutorService build() {
        // Both a null name and a zero-length name are rejected here.
        if (TextUtils.isEmpty(this.name)) {
            throw new IllegalArgumentException("Name must be non-null and non-empty, but given: " + this.name);
        } else {
            int corePoolSize = this.corePoolSize;
            int maxPoolSize = this.maxPoolSize;
            // ThreadPoolExecutor throws IllegalArgumentException when corePoolSize is negative,
            // when maxPoolSize is not positive, or when maxPoolSize is below corePoolSize. Tasks
            // wait in an unbounded PriorityBlockingQueue ordered by natural ordering, so queued
            // tasks need to be mutually comparable. Keep-alive is zero milliseconds.
            return new DelegatingExecutorService(new ThreadPoolExecutor(corePoolSize, maxPoolSize, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>(), new NamedThreadFactory(this.defaultThreadFactory, this.name, this.uncaughtThrowableStrategy, this.strictMode)));
        }
    }
}
