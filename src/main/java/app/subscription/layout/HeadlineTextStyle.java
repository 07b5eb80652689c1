/*
 * Styles the headline as the app_name string in 26sp with the theme's text_main color, centered
 * horizontally, after setting margins through setMarginsDefault with an 18 value from
 * DpConverter.dpText.
 */
package app.subscription.layout;

import android.view.Gravity;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import com.cydetro.record.R;

/**
 * 主标题文本样式。
 */
public final class HeadlineTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final HeadlineTextStyle INSTANCE = new HeadlineTextStyle();

    public HeadlineTextStyle() {
        super(1);
    }

    @Override
    public Unit invoke(TextView textView) {
        SubscriptionUtils.setMarginsDefault(textView, 0, DpConverter.dpText(textView, "$this$textView", 18), 0, 0, 13);
        textView.setText(R.string.app_name);
        textView.setTextSize(26.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        // CENTER_HORIZONTAL aligns the text within the view; it does not place the view itself in
        // its parent.
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        return Unit.INSTANCE;
    }
}
