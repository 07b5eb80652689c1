/*
 * An empty class whose only public constructor takes a DefaultConstructorMarker and delegates to
 * the private one.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AudioCtorMarker {
    private AudioCtorMarker() {
    }

    public AudioCtorMarker(DefaultConstructorMarker marker) {
        this();
    }
}
