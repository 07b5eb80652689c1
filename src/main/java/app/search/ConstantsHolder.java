/*
 * Empty holder with no fields; its public constructor only forwards to the private one.
 */
package app.search;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstantsHolder {

    private ConstantsHolder() {
    }

    public ConstantsHolder(DefaultConstructorMarker marker) {
        this();
    }
}
