/*
 * Styles a text view in the privacy popup. It sets an 8 dp top margin and a 16 dp bottom margin, 8
 * dp padding on every side, the popup text string and the main text colour, and binds a click that
 * runs ExitAppAction with the stored context.
 */
package app.more;

import android.content.Context;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class PrivacyPopupTextSetup extends Lambda implements Function1 {
    /**
     * Handed to ExitAppAction, so the click uses this context rather than the text view's own.
     */
    public final Context context;

    public PrivacyPopupTextSetup(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        TextView textView = (TextView) p1;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setMarginsDefault(textView, 0, DimensionUtils.dp(8), 0, DimensionUtils.dp(16), 5);
        // One value is reused for all four sides, so the padding stays even.
        int padding = DimensionUtils.dp(8);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(R.string.privacy_popup_text);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        ViewClickBinder.bindClick(textView, new ExitAppAction(this.context));
        return Unit.INSTANCE;
    }
}
