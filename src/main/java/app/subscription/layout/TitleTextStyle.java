/*
 * Styles the title with the vip_title string in 29sp bold sans-serif, using the theme's text_main
 * color, centered horizontally and with no margins. One shared stateless INSTANCE serves all
 * calls.
 */
package app.subscription.layout;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

/**
 * 标题文本样式。
 */
public final class TitleTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final TitleTextStyle INSTANCE = new TitleTextStyle();

    public TitleTextStyle() {
        super(1);
    }

    @Override
    public Unit invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setText(R.string.vip_title);
        textView.setTextSize(29.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        // Style 1 is Typeface.BOLD.
        textView.setTypeface(Typeface.SANS_SERIF, 1);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        return Unit.INSTANCE;
    }
}
