/*
 * Holds no state; the marker constructor only delegates to the private one.
 */
package app.home.views;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewStyleHolder {
    private ViewStyleHolder() {
    }

    public ViewStyleHolder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
