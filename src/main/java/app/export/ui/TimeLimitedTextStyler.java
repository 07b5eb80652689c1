/*
 * Builds the headline of the time limit box from two inputs: whether time remains and whether the
 * user is VIP. It is styled as 19 sp bold text centred across the view.
 */
package app.export.ui;

import android.content.Context;
import android.widget.TextView;

import com.cydetro.record.vip.TimeLimitedLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import audio.limit.FileQuota;
import app.subscription.VipState;
import app.util.DimensionUtils;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class TimeLimitedTextStyler extends Lambda implements Function1 {
    public final Context context;
    public final TimeLimitedLayout layout;

    public TimeLimitedTextStyler(TimeLimitedLayout timeLimitedLayout, Context context) {
        super(1);
        this.layout = timeLimitedLayout;
        this.context = context;
    }

    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setMarginsDefault(textView, DimensionUtils.dpToPx(64), DimensionUtils.dpToPx(32), DimensionUtils.dpToPx(64), 0, 8);
        int textRes;
        // There are three cases. Time left with VIP gives time_limited_vip_left, time left without
        // VIP gives time_limited_free_left, and no time left gives time_limited_none_left whatever
        // the VIP state.
        if (this.layout.hasTimeRemaining) {
            if (VipState.isVip()) {
                textRes = R.string.time_limited_vip_left;
            } else {
                textRes = R.string.time_limited_free_left;
            }
        } else {
            textRes = R.string.time_limited_none_left;
        }
        // The minute count follows the same split: with time left it is
        // FileQuota.getTotalMinutes(), otherwise getFreeMinutes(). So a user with no time left
        // sees time_limited_none_left formatted with the free minutes.
        int minutes = this.layout.hasTimeRemaining ? FileQuota.getTotalMinutes() : FileQuota.getFreeMinutes();
        textView.setText(this.context.getString(textRes, new Object[]{Integer.valueOf(minutes)}));
        // 1 is Gravity.CENTER_HORIZONTAL.
        textView.setGravity(1);
        textView.setTextSize(19.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        // Style 1 is Typeface.BOLD, and passing the current typeface keeps its family.
        textView.setTypeface(textView.getTypeface(), 1);
        return Unit.INSTANCE;
    }
}
