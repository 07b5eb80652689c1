/*
 * Holds one shared instance; the private constructor stops others being created.
 */
package app.login;

public final class DialogFactory {
    public static final DialogFactory instance = new DialogFactory();

    private DialogFactory() {
    }
}
