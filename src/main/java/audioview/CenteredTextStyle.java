/*
 * Styles a TextView in place: margins, black text at weight 600, the calling string, centered
 * gravity and a 20 sp size, then returns Unit.
 */
package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;

public final class CenteredTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final CenteredTextStyle INSTANCE = new CenteredTextStyle();

    public CenteredTextStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView value) {
        TextView textView = (TextView) value;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        // The same side margin of 30, passed through DimensionUtils.dp, goes to left and right;
        // the top gets dp(24) and the bottom 0.
        Integer sideMargin = 30;
        SubscriptionUtils.setMarginsDefault(textView, DimensionUtils.dp(sideMargin), DimensionUtils.dp(24), DimensionUtils.dp(sideMargin), 0, 8);
        // -16777216 is 0xFF000000, which is opaque black.
        textView.setTextColor(-16777216);
        SubscriptionUtils.setFontWeight(textView, 600);
        textView.setText(R.string.calling);
        // 17 is Gravity.CENTER.
        textView.setGravity(17);
        textView.setTextSize(20.0F);
        return Unit.INSTANCE;
    }
}
