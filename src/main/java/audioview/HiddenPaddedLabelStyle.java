/*
 * Builds the paused-state tag. It shows recording_paused as 11sp text in the fourth text colour,
 * padded 6dp at the sides and 5dp at top and bottom, on a rounded background with 5dp corners in
 * recording_paused_grey, and starts hidden.
 */
package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import app.util.DimensionUtils;
import app.view.ViewClickBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class HiddenPaddedLabelStyle extends Lambda implements Function1 {
    public static final HiddenPaddedLabelStyle INSTANCE = new HiddenPaddedLabelStyle();

    public HiddenPaddedLabelStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        // dp2 is used for both top and bottom padding, so the two always stay equal.
        int dp = DimensionUtils.dp(6);
        int dp2 = DimensionUtils.dp(5);
        textView.setPadding(dp, dp2, DimensionUtils.dp(6), dp2);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_fourth));
        textView.setTextSize(11.0f);
        ViewClickBinder.setRoundedBackground(textView, DimensionUtils.dpFloat(5), 0, null, SubscriptionUtils.getThemeColor(textView, R.color.recording_paused_grey), 6);
        // View.GONE (8), so the tag takes no space while hidden.
        textView.setVisibility(8);
        textView.setText(R.string.recording_paused);
        return Unit.INSTANCE;
    }
}
