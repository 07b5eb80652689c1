/*
 * Holds no state or methods; the marker constructor only delegates to the private one.
 */
package app.galnodex;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SentenceEntityCompanion {
    private SentenceEntityCompanion() {
    }

    public SentenceEntityCompanion(DefaultConstructorMarker defaultMarker) {
        this();
    }
}
