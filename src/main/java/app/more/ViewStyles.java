/*
 * Holder class that cannot be instantiated directly; the public constructor takes only a marker
 * and delegates to the private one.
 */
package app.more;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewStyles {
    private ViewStyles() {
    }

    public ViewStyles(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
