/*
 * Styles a TextView as a small badge. It is shown only when BuildVariant.isVariantThree is set,
 * and gets its text style and the text_badge colour, 6dp by 3dp padding, margins, centred text and
 * a rounded background with 3dp corners in the bg_badge colour.
 */
package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import com.cydetro.record.utils.BuildVariant;

import app.util.DimensionUtils;
import app.view.ViewClickBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class BadgeTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final BadgeTextStyle INSTANCE = new BadgeTextStyle();

    public BadgeTextStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        // 0 is View.VISIBLE and 8 is View.GONE, so in other variants the badge takes no layout
        // space at all.
        textView.setVisibility(BuildVariant.isVariantThree ? 0 : 8);
        SubscriptionUtils.setTextStyle(textView, 10.0f, R.color.text_badge, 700);
        textView.setPadding(DimensionUtils.dp(6), DimensionUtils.dp(3), DimensionUtils.dp(6), DimensionUtils.dp(3));
        SubscriptionUtils.setMarginsDefault(textView, 0, DimensionUtils.dp(4), DimensionUtils.dp(8), 0, 9);
        // 17 is Gravity.CENTER.
        textView.setGravity(17);
        ViewClickBinder.setRoundedBackground(textView, DimensionUtils.dpFloat(3), 0, null, SubscriptionUtils.getThemeColor(textView, R.color.bg_badge), 6);
        return Unit.INSTANCE;
    }
}
