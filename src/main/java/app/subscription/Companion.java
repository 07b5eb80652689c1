/*
 * Empty holder with no members, created once as SubscriptionStatus.Companion.
 */
package app.subscription;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultMarker) {
        this();
    }
}
