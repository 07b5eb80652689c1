/*
 * Styles a TextView as a small rounded tag, then hides it. The text gets size 10 with the white
 * colour resource and weight 700, tight padding, and a rounded background in the theme's basicBg
 * colour.
 */
package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;

import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;

public final class TipTextStyle extends Lambda implements Function1 {
    public static final TipTextStyle INSTANCE = new TipTextStyle();

    public TipTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        TextView textView = (TextView) value;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setTextStyle(textView, 10.0F, R.color.white, 700);
        Integer horizontal = 5;
        int horizontalPadding = DimensionUtils.dp(horizontal);
        Integer vertical = 1;
        // Horizontal padding is dp(5) on both sides; vertical padding is dp(1) at top and bottom.
        textView.setPadding(horizontalPadding, DimensionUtils.dp(vertical), DimensionUtils.dp(horizontal), DimensionUtils.dp(vertical));
        ViewClickBinder.setRoundedBackground(textView, DimensionUtils.dpFloat(10), 0, null, SubscriptionUtils.getThemeColor(textView, R.color.basicBg), 6);
        // It starts GONE, taking no layout space until it is set visible.
        textView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
