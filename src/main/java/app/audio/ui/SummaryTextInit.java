/*
 * Styles the summary dialog's action text. It sets margins from 16 dp on two sides and 40 dp on
 * another, a brand-color background, text of size 16 in the dialog surface color with style value
 * 600, and the AI summary string. It then centers the text, rounds the outline with a 24 dp
 * radius, and makes a tap dismiss the dialog.
 */
package app.audio.ui;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.play.SummaryProgressDialog;
import kotlin.Unit;
import app.util.DimensionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class SummaryTextInit extends Lambda implements Function1 {
    public final SummaryProgressDialog dialog;

    public SummaryTextInit(SummaryProgressDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        Integer margin = 16;
        SubscriptionUtils.setMarginsDefault(textView, DimensionUtils.dp(margin), 0, DimensionUtils.dp(margin), DimensionUtils.dp(40), 2);
        // The background color is resolved from the view's theme at setup.
        textView.setBackgroundColor(SubscriptionUtils.getThemeColor(textView, R.color.brand_primary));
        SubscriptionUtils.setTextStyle(textView, 16.0f, R.color.surface_dialog, 600);
        textView.setText(SubscriptionUtils.getStringById(textView, R.string.summary_generate_ai));
        // 17 is Gravity.CENTER, centering the text both horizontally and vertically.
        textView.setGravity(17);
        SubscriptionUtils.setRoundedOutline(textView, DimensionUtils.dpFloat(24));
        // The click only dismisses the dialog through SummaryDismissClick.
        ViewClickBinder.bindClick(textView, new SummaryDismissClick(this.dialog));
        return Unit.INSTANCE;
    }
}
