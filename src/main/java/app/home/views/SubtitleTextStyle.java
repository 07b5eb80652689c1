/*
 * Styles a TextView as the share card subtitle: margins, the share_card_subtitle text at 14 sp,
 * the brand_primary theme color and bold sans-serif.
 */
package app.home.views;

import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class SubtitleTextStyle extends Lambda implements Function1 {
    public static final SubtitleTextStyle INSTANCE = new SubtitleTextStyle();

    public SubtitleTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        // The boxed 16 feeds the second and third margin arguments and 24 feeds the fourth, each
        // converted to pixels by dpToPx. The final 1 is passed unchanged.
        Integer valueOf = 16;
        SubscriptionUtils.setMarginsDefault(textView, 0, DimensionUtils.dpToPx(valueOf), DimensionUtils.dpToPx(valueOf), DimensionUtils.dpToPx(24), 1);
        textView.setText(R.string.share_card_subtitle);
        textView.setTextSize(14.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.brand_primary));
        textView.setTypeface(Typeface.create("sans-serif", 1));
        return Unit.INSTANCE;
    }
}
