/*
 * Holds no state. Its public constructor only delegates to the private one.
 */
package app.audio.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorHolder {
    private ConstructorHolder() {
    }

    public ConstructorHolder(DefaultConstructorMarker marker) {
        this();
    }
}
