/*
 * Stateless holder; the marker constructor just delegates to the private one.
 */
package speech.stream;

public final class Companion {
    private Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
