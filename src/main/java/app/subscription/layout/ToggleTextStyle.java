package app.subscription.layout;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.subscription.ui.VipLayoutB;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class ToggleTextStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VipLayoutB layout;

    public ToggleTextStyle(VipLayoutB vipLayoutB) {
        super(1);
        this.layout = vipLayoutB;
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        $this$textView.setPadding(DimensionUtils.dpToPx(18), 0, DimensionUtils.dpToPx(18), 0);
        $this$textView.setText(R.string.free_trial_badge);
        $this$textView.setTextSize(13.0f);
        $this$textView.setTextColor(SubscriptionUtils.getThemeColor($this$textView, R.color.text_main));
        // Gravity 16 is CENTER_VERTICAL; vertical padding is 0, so the text is centered in
        // whatever height the layout gives.
        $this$textView.setGravity(16);
        // The third slot is the relative end side, so the arrow follows the text in left-to-right
        // layouts and comes before it in right-to-left ones.
        $this$textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_switch_arrow, 0);
        ViewClickBinder.applyCornerStroke($this$textView, DimensionUtils.dpToPxFloat(6), 0, null, SubscriptionUtils.getThemeColor($this$textView, R.color.bg_vip_option), 6);
        // The view itself goes into the action, so the click reads and changes this view's
        // selected state.
        ViewClickBinder.bindClick($this$textView, new ToggleClickAction($this$textView, this.layout));
        return Unit.INSTANCE;
    }
}
