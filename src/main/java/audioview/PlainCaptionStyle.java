/*
 * Styles a 12sp caption in the fourth text colour. It sets two margin values: 16dp converted
 * against the view through DpConverter, and 20dp from DimensionUtils. The remaining two margin
 * arguments are 0, and the view's gravity, text and visibility are left untouched.
 */
package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import app.util.DimensionUtils;
import app.util.DpConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class PlainCaptionStyle extends Lambda implements Function1 {
    public static final PlainCaptionStyle INSTANCE = new PlainCaptionStyle();

    public PlainCaptionStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.dpToPx(textView, "$this$textView", 16), DimensionUtils.dp(20), 0, 0, 12);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_fourth));
        textView.setTextSize(12.0f);
        return Unit.INSTANCE;
    }
}
