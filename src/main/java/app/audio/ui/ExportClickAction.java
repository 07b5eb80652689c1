/*
 * Handles taps on the export button by checking subscription status. VIP users go straight to the
 * export page. Everyone else is sent to the pay guide with the ExportLimitAlert experiment.
 */
package app.audio.ui;

import android.content.Context;
import android.view.View;

import analytics.Analytics;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Unit;
import factory.ViewFactory;
import kotlin.jvm.functions.Function1;
import app.subscription.SubsExperiment;
import app.subscription.VipState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExportClickAction extends Lambda implements Function1 {
    public final Context context;

    public ExportClickAction(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        VipState.INSTANCE.getClass();
        boolean isVip = VipState.isVip();
        Context context = this.context;
        // The VIP flag is read on every click rather than cached, so a purchase made since setup
        // takes effect on the next tap.
        if (isVip) {
            ViewFactory.openExportPage(context);
        } else {
            ViewUtilsKt.startPayGuide(context, SubsExperiment.ExportLimitAlert);
        }
        // Logged after either branch, so the event counts every tap, paid or not.
        Analytics.logEvent("filespage_export_click", null, null);
        return Unit.INSTANCE;
    }
}
