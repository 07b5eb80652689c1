/*
 * Error strategy that discards every throwable it receives, without logging or rethrowing it.
 */
package app.concurrent;

public final class IgnoringErrorHandler implements UncaughtThrowableStrategy {

    @Override
    public final void onError(Throwable throwable) {
        // Do nothing.
    }
}
