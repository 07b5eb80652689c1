/*
 * Wraps another ExecutorService and forwards every lifecycle, submission and bulk-invocation call
 * to it unchanged, including toString. Callers see only the ExecutorService interface, while
 * ExecutorBuilder decides how the underlying pool is built. The wrapper adds no queuing, locking
 * or bookkeeping of its own around the delegate.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {

    public static volatile int counter;

    /**
     * Receives every forwarded call; whoever builds the wrapper owns the pool's configuration and
     * threads.
     */
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        // Returns the tasks that were queued but never started, as the delegate reports them.
        return this.delegate.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override
    public final Object invokeAny(Collection callables) throws InterruptedException, ExecutionException {
        // Returns the result of one task that completed without throwing; by the ExecutorService
        // contract the remaining tasks are cancelled.
        return this.delegate.invokeAny(callables);
    }

    @Override
    public final Object invokeAny(Collection callables, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(callables, timeout, unit);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        // The returned future yields obj once the runnable completes normally.
        return this.delegate.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }

    @Override
    public final String toString() {
        // Reports the delegate's description, so logs show the real pool's state.
        return this.delegate.toString();
    }

    /**
     * Ten seconds converted to milliseconds, which is 10000.
     */
    public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);

}
