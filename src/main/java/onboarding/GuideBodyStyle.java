/*
 * Styles a TextView as guide body text: DpConverter.toPx of 12 as its first margin argument, the
 * guide_body string at 16sp, font weight 400, and the text_guide_body color from getColorCompat.
 * It holds no state, so the single INSTANCE can be shared by any number of views.
 */
package onboarding;

import app.billing.util.SubscriptionUtils;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import com.cydetro.record.R;

public final class GuideBodyStyle extends Lambda implements Function1 {
    public static final GuideBodyStyle INSTANCE = new GuideBodyStyle();

    public GuideBodyStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.toPx(textView, "$this$textView", 12), 0, 0, 0, 14);
        textView.setText(R.string.guide_body);
        textView.setTextSize(16.0f);
        SubscriptionUtils.setFontWeight(textView, 400);
        textView.setTextColor(SubscriptionUtils.getColorCompat(textView, R.color.text_guide_body));
        return Unit.INSTANCE;
    }
}
