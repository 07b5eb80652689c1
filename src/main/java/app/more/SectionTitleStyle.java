package app.more;

import app.util.DpConverter;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Styles a bold section title with a large top margin.
 */
public final class SectionTitleStyle extends Lambda implements Function1 {
    public static final SectionTitleStyle instance = new SectionTitleStyle();

    public SectionTitleStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TextView textView = (TextView) o;
        SubscriptionUtils.setMarginsDefault(
            textView,
            0,
            DpConverter.toPx(textView, "$this$textView", 28),
            0,
            0,
            13
        );

        textView.setTextColor(
            SubscriptionUtils.getThemeColor(textView, 2131100462)
        );
        SubscriptionUtils.setFontWeight(textView, 600);
        textView.setText(2131821088);
        textView.setTextSize(20.0f);
        return Unit.INSTANCE;
    }
}
