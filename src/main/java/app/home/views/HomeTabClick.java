/*
 * Click handler for the home tab. It logs an analytics event, reports tab index 0 to the layout's
 * tabSelectedAction, then marks the home tab selected and the secondary tab unselected.
 */
package app.home.views;

import android.view.View;

import analytics.Analytics;
import com.cydetro.record.home.HomeNavigationLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeTabClick extends Lambda implements Function1 {
    public final HomeNavigationLayout layout;

    public HomeTabClick(HomeNavigationLayout homeNavigationLayout) {
        super(1);
        this.layout = homeNavigationLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Analytics.logEvent("hometab_home_button", null, null);
        HomeNavigationLayout homeNavigationLayout = this.layout;
        // Index 0 is home, the more tab reports 2 and the record button reports 1. Whatever
        // receives tabSelectedAction must map these three indices consistently.
        homeNavigationLayout.tabSelectedAction.invoke(0);
        HomeNavigationLayout.styleTab(homeNavigationLayout.getTabHome(), true);
        HomeNavigationLayout.styleTab(homeNavigationLayout.tabSecondary, false);
        return Unit.INSTANCE;
    }
}
