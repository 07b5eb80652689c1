/*
 * Singleton ResultState named Timeout; the private constructor keeps instance as its only object.
 */
package app.network;

public final class TimeoutResult extends ResultState {
    public final static TimeoutResult instance = new TimeoutResult();

    private TimeoutResult() {
        super("Timeout", null);
    }
}
