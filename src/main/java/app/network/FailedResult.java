/*
 * Singleton ResultState named Failed; the private constructor keeps instance as its only object.
 */
package app.network;

public final class FailedResult extends ResultState {
    public final static FailedResult instance = new FailedResult();

    private FailedResult() {
        super("Failed", null);
    }
}
