/*
 * Click callback for the translate icon that gates language selection on VIP status. VIP users
 * reach the bar's language click handling; everyone else is sent to the pay guide tagged with the
 * Translate experiment.
 */
package audioview;

import android.content.Context;

import app.GuidePreferences;
import app.subscription.SubsExperiment;
import app.subscription.VipState;
import com.cydetro.record.audio.view.RecordFunctionBar;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TranslateClickHandler extends Lambda implements Function1 {
    public final RecordFunctionBar bar;
    public final Context context;

    public TranslateClickHandler(RecordFunctionBar recordFunctionBar, Context context2) {
        super(1);
        this.bar = recordFunctionBar;
        this.context = context2;
    }

    @Override
    public final Object invoke(Object obj) {
        GuidePreferences.INSTANCE.getClass();
        VipState.INSTANCE.getClass();
        // VIP status is checked on each click, so a change in status takes effect on the next tap
        // without reconfiguring the icon.
        if (VipState.isVip()) {
            RecordFunctionBar.onLanguageClick(this.bar);
        } else {
            ViewUtilsKt.startPayGuide(this.context, SubsExperiment.Translate);
        }
        return Unit.INSTANCE;
    }
}
