/*
 * Empty class with no state; AudioRecord2.companion holds an instance built through the
 * constructor that takes the marker.
 */
package app.galnodex;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
