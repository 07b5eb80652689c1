/*
 * Holds no state; the marker constructor only delegates to the private one.
 */
package app.home.views;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LayoutStyleDefaults {
    private LayoutStyleDefaults() {
    }

    public LayoutStyleDefaults(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
