/*
 * Styles the confirm button of the redeem-code screen. It sets 14 dp vertical padding, the
 * dialog_confirm colour and text, weight 600, and 16 sp centred text with a ripple. Clicks are
 * bound to a RedeemClickAction that receives both the layout and this button.
 */
package app.more;

import app.util.DimensionUtils;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;

import com.cydetro.record.more.ui.RedeemCodeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class RedeemCodeButtonStyle extends Lambda implements Function1 {
    public final RedeemCodeLayout layout;

    public RedeemCodeButtonStyle(RedeemCodeLayout redeemCodeLayout) {
        super(1);
        this.layout = redeemCodeLayout;
    }

    @Override
    public final Object invoke(Object o) {
        TextView $this$textView = (TextView) o;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        int vPadding = DimensionUtils.dpToPx(14);
        // Horizontal padding is zero, so only the height grows.
        $this$textView.setPadding(0, vPadding, 0, vPadding);
        $this$textView.setTextColor(
            SubscriptionUtils.getThemeColor($this$textView, R.color.text_dialog_confirm)
        );
        ViewClickBinder.setRipple($this$textView, 0.0f, 0, null, null, 15);
        SubscriptionUtils.setFontWeight($this$textView, 600);
        $this$textView.setText(R.string.dialog_confirm);
        $this$textView.setTextSize(16.0f);
        // 17 is Gravity.CENTER.
        $this$textView.setGravity(17);
        ViewClickBinder.setOnClick(
            $this$textView,
            new RedeemClickAction(this.layout, $this$textView)
        );
        return Unit.INSTANCE;
    }
}
