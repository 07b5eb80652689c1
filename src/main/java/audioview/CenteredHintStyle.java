/*
 * Configures a centred hint TextView that shows recording_hint_distance at 16sp in the fourth text
 * colour, with normal font weight and margins of 40, 16, 40 and 24 dp set through
 * SubscriptionUtils.setMargins.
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

public final class CenteredHintStyle extends Lambda implements Function1 {
    public static final CenteredHintStyle INSTANCE = new CenteredHintStyle();

    public CenteredHintStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setMargins(textView, DimensionUtils.dp(40), DimensionUtils.dp(16), DimensionUtils.dp(40), DimensionUtils.dp(24));
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_fourth));
        SubscriptionUtils.setFontWeight(textView, 400);
        textView.setText(R.string.recording_hint_distance);
        // 17 is Gravity.CENTER, so the text is centred both horizontally and vertically within the
        // view.
        textView.setGravity(17);
        textView.setTextSize(16.0f);
        return Unit.INSTANCE;
    }
}
