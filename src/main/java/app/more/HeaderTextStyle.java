/*
 * Styles the welcome heading. It sets a top margin obtained from DpConverter.toPx with 24, the
 * welcome title text at 20 sp, font weight 600 and the theme's main text colour.
 */
package app.more;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DpConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class HeaderTextStyle extends Lambda implements Function1 {
    public static final HeaderTextStyle INSTANCE = new HeaderTextStyle();

    public HeaderTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        TextView textView = (TextView) p1;
        // The receiver name string is handed to toPx together with the view; here it takes the
        // place of the separate null check the other setups make.
        SubscriptionUtils.setMarginsDefault(textView, 0, DpConverter.toPx(textView, "$this$textView", 24), 0, 0, 13);
        textView.setText(R.string.welcome_title);
        textView.setTextSize(20f);
        // The weight is set through SubscriptionUtils rather than through a typeface style.
        SubscriptionUtils.setFontWeight(textView, 600);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        return Unit.INSTANCE;
    }
}
