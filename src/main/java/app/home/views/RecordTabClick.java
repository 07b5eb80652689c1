/*
 * Click handler for the record button: it reports tab index 1 to tabSelectedAction and logs an
 * analytics event.
 */
package app.home.views;

import android.view.View;

import analytics.Analytics;
import com.cydetro.record.home.HomeNavigationLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordTabClick extends Lambda implements Function1 {
    public final HomeNavigationLayout layout;

    public RecordTabClick(HomeNavigationLayout homeNavigationLayout) {
        super(1);
        this.layout = homeNavigationLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Unlike the home and more handlers, it selects before logging and restyles neither tab,
        // so the tab highlight stays as it was.
        this.layout.tabSelectedAction.invoke(1);
        Analytics.logEvent("hometab_record_button", null, null);
        return Unit.INSTANCE;
    }
}
