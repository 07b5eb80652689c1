/*
 * Empty final class; both constructors create it with no fields or behavior.
 */
package onboarding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnboardingHolder {
    private OnboardingHolder() {
    }

    public OnboardingHolder(DefaultConstructorMarker marker) {
        this();
    }
}
