/*
 * Singleton ResultState named Succeed; the private constructor keeps instance as its only object.
 */
package app.network;

public final class SucceedResult extends ResultState {
    public final static SucceedResult instance = new SucceedResult();

    private SucceedResult() {
        super("Succeed", null);
    }
}
