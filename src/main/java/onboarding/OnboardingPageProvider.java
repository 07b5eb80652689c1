/*
 * Picks a list of onboarding page views based on the isGuest flag, with subclasses supplying each
 * list.
 */
package onboarding;

import android.view.View;

import java.util.List;


public abstract class OnboardingPageProvider {
    public final List<View> get(boolean isGuest) {
        // true returns getOnboardingVivoGuest, and false returns getOnboardingVivoLoggedIn.
        return isGuest ? getOnboardingVivoGuest() : !isGuest ? getOnboardingVivoLoggedIn() : getOnboardingGuest();
    }

    public abstract List getOnboardingGuest();
    public abstract List getOnboardingVivoGuest();
    public abstract List getOnboardingVivoLoggedIn();
}
