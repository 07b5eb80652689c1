/*
 * Can be built from outside only through the public constructor taking a DefaultConstructorMarker,
 * which may be null.
 */
package app.home.views;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorGuard {

    private ConstructorGuard() {
    }

    public ConstructorGuard(DefaultConstructorMarker marker) {
        this();
    }
}
