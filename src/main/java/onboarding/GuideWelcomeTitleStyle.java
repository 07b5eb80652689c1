/*
 * Styles a TextView as the centered welcome title: horizontally centered text, the welcome_title
 * string at 32sp, white, bold sans-serif, with only the fourth margin argument set, to 27dp.
 */
package onboarding;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class GuideWelcomeTitleStyle extends Lambda implements Function1 {
    public static final GuideWelcomeTitleStyle INSTANCE = new GuideWelcomeTitleStyle();

    public GuideWelcomeTitleStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        // Gravity value 1 is Gravity.CENTER_HORIZONTAL.
        textView.setGravity(1);
        // Unlike the other title styles, this margin is a plain dpToPx result and does not go
        // through DpConverter.
        SubscriptionUtils.setMarginsDefault(textView, 0, 0, 0, DimensionUtils.dpToPx(27), 7);
        textView.setText(R.string.welcome_title);
        textView.setTextSize(32.0f);
        textView.setTextColor(-1);
        textView.setTypeface(Typeface.create("sans-serif", 1));
        return Unit.INSTANCE;
    }
}
