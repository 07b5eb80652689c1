/*
 * Styles a TextView as a step title that shows the app_name string: DpConverter.toPx of 12 as the
 * first margin argument, 24sp text, font weight 700, and the text_main color from getColorCompat.
 * It uses the same margin pattern as GuideBodyStyle, but with larger, heavier text.
 */
package onboarding;

import app.billing.util.SubscriptionUtils;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import com.cydetro.record.R;

public final class GuideStepTitleStyle extends Lambda implements Function1 {
    public static final GuideStepTitleStyle INSTANCE = new GuideStepTitleStyle();

    public GuideStepTitleStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.toPx(textView, "$this$textView", 12), 0, 0, 0, 14);
        textView.setText(R.string.app_name);
        textView.setTextSize(24.0f);
        SubscriptionUtils.setFontWeight(textView, 700);
        textView.setTextColor(SubscriptionUtils.getColorCompat(textView, R.color.text_main));
        return Unit.INSTANCE;
    }
}
