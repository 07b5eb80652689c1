/*
 * Empty holder with no members; OrderInfo creates one in its static initializer.
 */
package app.subscription;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Companion2 {
    private Companion2() {
    }

    public Companion2(DefaultConstructorMarker defaultMarker) {
        this();
    }
}
