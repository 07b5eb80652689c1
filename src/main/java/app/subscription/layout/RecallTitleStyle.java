/*
 * Fills the large title of a VipLayoutD page with text that depends on the hosting screen's
 * scenario. A recall scenario gets the recall offer title. Every other case gets a line of the
 * minutes title, the AI summary benefit and the export benefit, joined by layout.getComma(). The
 * text is then set in 26sp bold centered type in the theme's main color.
 */
package app.subscription.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.subscription.SubsExperiment;
import app.subscription.SubscribeActivity;
import com.cydetro.record.subscription.ui.VipLayoutD;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import audio.limit.FileQuota;
import com.cydetro.record.utils.ViewUtils;
import com.cydetro.record.R;

/**
 * 召回标题信息文本样式。
 */
public final class RecallTitleStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final Context context;
    public final VipLayoutD layout;

    public RecallTitleStyle(Context context, VipLayoutD layout) {
        super(1);
        this.context = context;
        this.layout = layout;
    }

    @Override
    public Unit invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        Context context = this.context;
        // Any context that is not a SubscribeActivity yields null here, and null never equals
        // SubsExperiment.Recall, so such callers get the benefits line.
        SubscribeActivity activity = context instanceof SubscribeActivity ? (SubscribeActivity) context : null;
        // Example: with monthLimit 300, the else branch gives the minutes title formatted with
        // 300, then a comma string, the AI summary string, another comma string and the export
        // string.
        String string = (activity != null ? activity.scenario : null) == SubsExperiment.Recall ? this.context.getString(R.string.recall_offer_title, new Object[]{58}) : this.context.getString(R.string.vip_minutes_title, new Object[]{FileQuota.vipLimit.monthLimit}) + this.layout.getComma() + SubscriptionUtils.getStringById(textView, R.string.vip_benefit_ai_summary) + this.layout.getComma() + SubscriptionUtils.getStringById(textView, R.string.vip_benefit_export);
        textView.setText(string);
        textView.setTextSize(26.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        textView.setTypeface(Typeface.SANS_SERIF, 1);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        ViewUtils.setLineSpacing(textView, 26);
        return Unit.INSTANCE;
    }
}
