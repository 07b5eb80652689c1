/*
 * Styles the cancel text of the redeem code dialog. It sets 14 dp vertical padding, the dialog
 * cancel colour, a drawable through ViewClickBinder.setDrawable, font weight 600, the cancel label
 * at 16 sp and a gravity value. Its click is handled by RedeemCodeClick, which invokes the
 * layout's dismiss callback.
 */
package app.more;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;

import com.cydetro.record.more.ui.RedeemCodeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class RedeemCodeTextSetup extends Lambda implements Function1 {
    public final RedeemCodeLayout layout;

    public RedeemCodeTextSetup(RedeemCodeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        TextView textView = (TextView) p1;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setPadding(0, DimensionUtils.dp(14), 0, DimensionUtils.dp(14));
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_dialog_cancel));
        // The zero, null and 15 arguments are passed exactly as given.
        ViewClickBinder.setDrawable(textView, 0.0f, 0, null, null, 15);
        SubscriptionUtils.setFontWeight(textView, 600);
        textView.setText(R.string.dialog_cancel);
        textView.setTextSize(16.0f);
        textView.setGravity(17);
        // Pressing cancel goes straight to the layout's dismiss callback, with no other work in
        // between.
        ViewClickBinder.bindClick(textView, new RedeemCodeClick(this.layout));
        return Unit.INSTANCE;
    }
}
