/*
 * Click handler for the more tab. It logs an analytics event, reports tab index 2 to
 * tabSelectedAction, then styles the home tab unselected and the secondary tab selected.
 */
package app.home.views;

import android.view.View;

import analytics.Analytics;
import com.cydetro.record.home.HomeNavigationLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreTabClick extends Lambda implements Function1 {
    public final HomeNavigationLayout layout;

    public MoreTabClick(HomeNavigationLayout homeNavigationLayout) {
        super(1);
        this.layout = homeNavigationLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Analytics.logEvent("hometab_more_button", null, null);
        HomeNavigationLayout homeNavigationLayout = this.layout;
        // Index 1 is skipped here because it belongs to the record button, which reports through
        // RecordTabClick and restyles neither tab.
        homeNavigationLayout.tabSelectedAction.invoke(2);
        HomeNavigationLayout.styleTab(homeNavigationLayout.getTabHome(), false);
        HomeNavigationLayout.styleTab(homeNavigationLayout.tabSecondary, true);
        return Unit.INSTANCE;
    }
}
