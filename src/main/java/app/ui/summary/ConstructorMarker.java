/*
 * An empty holder with no state. The public constructor takes a marker only to reach the private
 * one.
 */
package app.ui.summary;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }

    public ConstructorMarker(DefaultConstructorMarker marker) {
        this();
    }
}
