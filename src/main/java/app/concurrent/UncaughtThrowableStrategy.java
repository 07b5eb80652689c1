package app.concurrent;

/**
 * Determines what to do with uncaught Throwables thrown by the Runnables run on the executor's
 * threads.
 */
public interface UncaughtThrowableStrategy {

    /**
     * Built once when the interface initializes. Every builder shares this same instance.
     */
    DefaultErrorHandler DEFAULT = createDefault();

    static DefaultErrorHandler createDefault() {
        new IgnoringErrorHandler();
        DefaultErrorHandler defaultHandler = new DefaultErrorHandler();
        new ThrowingErrorHandler();
        return defaultHandler;
    }

    void onError(Throwable throwable);

}
