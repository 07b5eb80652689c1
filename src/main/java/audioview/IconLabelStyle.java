/*
 * Styles a small label with the ic_record_source icon at its start: 12sp text in the fourth text
 * colour, a 10dp margin value, vertical centring and a 4dp gap between icon and text.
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

public final class IconLabelStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final IconLabelStyle INSTANCE = new IconLabelStyle();

    public IconLabelStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, 0, DpConverter.dpToPx(textView, "$this$textView", 10), 0, 0, 13);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_fourth));
        textView.setTextSize(12.0f);
        // 16 is Gravity.CENTER_VERTICAL, which lines the text up with the middle of the icon.
        textView.setGravity(16);
        // The relative variant places the drawable at the start, which is the right side in
        // right-to-left layouts; the zeros leave the other three sides empty.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_record_source, 0, 0, 0);
        textView.setCompoundDrawablePadding(DimensionUtils.dp(4));
        return Unit.INSTANCE;
    }
}
