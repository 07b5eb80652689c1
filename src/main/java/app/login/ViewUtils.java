/*
 * Memberless class that can only be built through its Kotlin marker constructor.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewUtils {
    private ViewUtils() {
    }

    public ViewUtils(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
