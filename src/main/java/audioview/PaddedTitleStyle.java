/*
 * Styles a start-aligned 16sp title in the brand_primary colour, with 16dp margin values on both
 * sides and a 10dp value passed through setMarginsDefault.
 */
package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import app.util.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class PaddedTitleStyle extends Lambda implements Function1 {
    public static final PaddedTitleStyle INSTANCE = new PaddedTitleStyle();

    public PaddedTitleStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setMarginsDefault(textView, DimensionUtils.dp(16), DimensionUtils.dp(10), DimensionUtils.dp(16), 0, 8);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.brand_primary));
        textView.setTextSize(16.0f);
        // 8388611 is Gravity.START, which follows the layout direction.
        textView.setGravity(8388611);
        return Unit.INSTANCE;
    }
}
