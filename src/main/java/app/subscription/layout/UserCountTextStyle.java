/*
 * Shows the minutes title formatted with FileQuota.vipLimit.monthLimit in 21sp white sans-serif,
 * centered horizontally, after margins from setMarginsDefault with a 40 value through
 * DpConverter.dpText.
 */
package app.subscription.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import audio.limit.FileQuota;
import com.cydetro.record.R;

/**
 * 会员用户数量文本样式。
 */
public final class UserCountTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final Context context;

    public UserCountTextStyle(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Unit invoke(TextView textView) {
        SubscriptionUtils.setMarginsDefault(textView, 0, DpConverter.dpText(textView, "$this$textView", 40), 0, 0, 13);
        // The same formatted string opens RecallTitleStyle's non-recall line; here it stands
        // alone. E.g. monthLimit 300 gives the string formatted with 300.
        textView.setText(this.context.getString(R.string.vip_minutes_title, new Object[]{FileQuota.vipLimit.monthLimit}));
        textView.setTextSize(21.0f);
        textView.setTextColor(-1);
        textView.setTypeface(Typeface.SANS_SERIF);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        return Unit.INSTANCE;
    }
}
