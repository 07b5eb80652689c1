/*
 * Has no members; its public marker constructor just calls the private one.
 */
package app.galnodex;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GalnoDexUtils {
    private GalnoDexUtils() {
    }

    public GalnoDexUtils(DefaultConstructorMarker marker) {
        this();
    }
}
