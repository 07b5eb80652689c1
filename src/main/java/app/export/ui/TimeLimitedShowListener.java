/*
 * Logs an analytics event when the time limit dialog is shown. The event names the single-limit
 * box when hasTimeRemaining is true and the total-limit box otherwise.
 */
package app.export.ui;

import android.content.DialogInterface;

import analytics.Analytics;
import com.cydetro.record.vip.TimeLimitedLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TimeLimitedShowListener implements DialogInterface.OnShowListener {
    public final TimeLimitedLayout layout;

    public TimeLimitedShowListener(TimeLimitedLayout timeLimitedLayout) {
        this.layout = timeLimitedLayout;
    }

    public final void onShow(DialogInterface dialogInterface) {
        TimeLimitedLayout timeLimitedLayout = this.layout;
        // Throws if the listener was built with a null layout.
        Intrinsics.checkNotNullParameter(timeLimitedLayout, "$layout");
        if (timeLimitedLayout.hasTimeRemaining) {
            Analytics.logEvent("subs_singleLimit_box", null, null);
        } else {
            Analytics.logEvent("subs_totalLimit_box", null, null);
        }
    }
}
