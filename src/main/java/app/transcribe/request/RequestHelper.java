/*
 * An eager singleton with no state; referencing INSTANCE makes the class initialize.
 */
package app.transcribe.request;

/**
 * Singleton touched before the activation upload so that its class is initialized.
 */
public final class RequestHelper {
    public static final RequestHelper INSTANCE = new RequestHelper();

    private RequestHelper() {}
}
