/*
 * Styles a TextView as the main guide title: the app_name string at 36sp, bold sans-serif, colored
 * brand_primary through getColorCompat. Its margins match GuideHeadingStyle, with DpConverter.toPx
 * of 16 first and a negated dpToPx(6) second, so the two share the same offsets.
 */
package onboarding;

import app.billing.util.SubscriptionUtils;
import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.DimensionUtils;
import app.util.DpConverter;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class GuideTitleStyle extends Lambda implements Function1 {
    public static final GuideTitleStyle INSTANCE = new GuideTitleStyle();

    public GuideTitleStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.toPx(textView, "$this$textView", 16), -DimensionUtils.dpToPx(6), 0, 0, 12);
        textView.setText(R.string.app_name);
        textView.setTextSize(36.0f);
        textView.setTextColor(SubscriptionUtils.getColorCompat(textView, R.color.brand_primary));
        // Style 1 selects Typeface.BOLD.
        textView.setTypeface(Typeface.create("sans-serif", 1));
        return Unit.INSTANCE;
    }
}
