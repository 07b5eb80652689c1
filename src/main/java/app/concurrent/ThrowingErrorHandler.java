/*
 * Error strategy that rethrows each throwable wrapped in a RuntimeException, ending the running
 * task with that exception.
 */
package app.concurrent;

public final class ThrowingErrorHandler implements UncaughtThrowableStrategy {

    @Override
    public final void onError(Throwable throwable) {
        throw new RuntimeException("Request threw uncaught throwable", throwable);
    }
}
