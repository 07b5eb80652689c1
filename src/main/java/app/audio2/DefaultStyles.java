/*
 * Empty class reachable only through its single shared INSTANCE.
 */
package app.audio2;

public final class DefaultStyles {

    public static final DefaultStyles INSTANCE = new DefaultStyles();

    private DefaultStyles() {
    }
}
