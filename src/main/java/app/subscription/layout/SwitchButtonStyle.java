/*
 * Builds the more-plans toggle on a VipLayoutA page: 13sp white text with an arrow on the right
 * and a rounded border from ViewClickBinder. Taps go to a ToggleClickHandler that flips the
 * layout's selection. The view ends fully transparent and not clickable.
 */
package app.subscription.layout;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.subscription.ui.VipLayoutA;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

/**
 * 开关选项按钮的样式与点击行为。
 */
public final class SwitchButtonStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final VipLayoutA layout;

    public SwitchButtonStyle(VipLayoutA layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public Unit invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setMarginsDefault(textView, this.layout.margin, DimensionUtils.dp(14), this.layout.margin, 0, 8);
        textView.setPadding(DimensionUtils.dp(18), 0, DimensionUtils.dp(18), 0);
        textView.setText(R.string.vip_more_plans);
        textView.setTextSize(13.0f);
        textView.setTextColor(-1);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_arrow, 0);
        // The border helper receives a 6dp radius, a 1dp value, white (-1) and #19FFFFFF, which is
        // white at alpha 0x19 (25 of 255).
        ViewClickBinder.setRoundBorder(textView, DimensionUtils.dpFloat(6), DimensionUtils.dp(1), -1, Color.parseColor("#19FFFFFF"));
        ViewClickBinder.bindClick(textView, new ToggleClickHandler(textView, this.layout));
        // Alpha 0 keeps the view in layout but unseen; setClickable(false) comes after bindClick,
        // so it is the state the view is left in.
        textView.setAlpha(0.0f);
        textView.setClickable(false);
        return Unit.INSTANCE;
    }
}
