/*
 * Settings icon handler: when the held context is the main activity it shows the settings layout,
 * and the tap is logged as settings access either way.
 */
package homeui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import analytics.Analytics;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.more.ui.MoreLayout;

public final class SettingClick extends Lambda implements Function1 {
    public final Context context;

    public SettingClick(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Context context = this.context;
        MainActivity mainActivity;
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            // No extra argument is passed here, unlike the "clear" value the search handler
            // passes.
            MainActivity.showView$default(mainActivity, MoreLayout.class, null, 6);
        }
        // The event is logged after navigation and also when the context is not the main activity.
        Analytics.logEvent("home_setting_access", null, null);
        return Unit.INSTANCE;
    }
}
