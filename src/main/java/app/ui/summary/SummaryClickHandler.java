/*
 * Handles a click on the summary header. A subscriber starts summarization through the layout's
 * view model; anyone else is sent to the pay guide for the Summary experiment.
 */
package app.ui.summary;

import android.content.Context;
import android.view.View;

import com.cydetro.record.play.summary.SummaryLayout;
import com.cydetro.record.utils.ViewUtilsKt;

import app.subscription.SubsExperiment;
import app.subscription.VipState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SummaryClickHandler extends Lambda implements Function1 {
    public final SummaryLayout layout;
    public final Context context;

    public SummaryClickHandler(SummaryLayout summaryLayout, Context context) {
        super(1);
        this.layout = summaryLayout;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws if the clicked view is null.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        VipState.INSTANCE.getClass();
        boolean isVip = VipState.isVip();
        Context context = this.context;
        if (isVip) {
            // ElapsedTimeHandler gets the same context, so any process passed back to it can show
            // its remaining time there.
            SummaryLayout.fetchViewModel(this.layout).summarize(new ElapsedTimeHandler(context));
        } else {
            ViewUtilsKt.startPayGuide(context, SubsExperiment.Summary);
        }
        return Unit.INSTANCE;
    }
}
