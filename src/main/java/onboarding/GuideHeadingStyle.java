/*
 * Styles a TextView as the guide heading: DpConverter.toPx of 16 as the first margin argument and
 * a negated dpToPx(6) as the second, with the guide_heading string at 32sp in white, bold
 * sans-serif.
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

public final class GuideHeadingStyle extends Lambda implements Function1 {
    public static final GuideHeadingStyle INSTANCE = new GuideHeadingStyle();

    public GuideHeadingStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.toPx(textView, "$this$textView", 16), -DimensionUtils.dpToPx(6), 0, 0, 12);
        textView.setText(R.string.guide_heading);
        textView.setTextSize(32.0f);
        textView.setTextColor(-1);
        // Style 1 is Typeface.BOLD.
        textView.setTypeface(Typeface.create("sans-serif", 1));
        return Unit.INSTANCE;
    }
}
