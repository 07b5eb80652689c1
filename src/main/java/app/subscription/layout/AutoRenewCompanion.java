package app.subscription.layout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AutoRenewCompanion {
    private AutoRenewCompanion() {
    }

    /**
     * The marker parameter only selects this overload; it forwards to the private constructor.
     */
    public AutoRenewCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
