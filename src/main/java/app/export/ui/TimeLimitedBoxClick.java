/*
 * Handles the main button of the time limit box. It logs which box was clicked, opens the pay
 * guide for users who are not VIP, and then always dismisses the box.
 */
package app.export.ui;

import android.content.Context;
import android.view.View;

import analytics.Analytics;
import com.cydetro.record.utils.ViewUtilsKt;
import com.cydetro.record.vip.TimeLimitedLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.subscription.SubsExperiment;
import app.subscription.VipState;

public final class TimeLimitedBoxClick extends Lambda implements Function1 {
    public final Context context;
    public final TimeLimitedLayout layout;

    public TimeLimitedBoxClick(TimeLimitedLayout timeLimitedLayout, Context context) {
        super(1);
        this.layout = timeLimitedLayout;
        this.context = context;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // When hasTimeRemaining is true the single-limit event is logged; otherwise the
        // total-limit event is logged.
        if (this.layout.hasTimeRemaining) {
            Analytics.logEvent("subs_singleLimit_box_btnclick", null, null);
        } else {
            Analytics.logEvent("subs_totalLimit_box_btnclick", null, null);
        }
        // VIP users skip the pay guide. For everyone else the experiment follows the same
        // hasTimeRemaining split as the event above.
        if (!VipState.isVip()) {
            SubsExperiment subsExperiment = this.layout.hasTimeRemaining ? SubsExperiment.SingleLimitAlert : SubsExperiment.TotalLimitAlert;
            ViewUtilsKt.startPayGuide(this.context, subsExperiment);
        }
        // Dismissal runs after any pay guide start, for VIP and non-VIP users alike.
        this.layout.dismissCallback.invoke();
        return Unit.INSTANCE;
    }
}
