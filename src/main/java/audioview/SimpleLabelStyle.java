/*
 * Styles a 12sp label in the fourth text colour with a 10dp margin value converted against the
 * view. It shares these settings with IconLabelStyle but sets no icon and no gravity.
 */
package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import app.util.DpConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class SimpleLabelStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final SimpleLabelStyle INSTANCE = new SimpleLabelStyle();

    public SimpleLabelStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, 0, DpConverter.dpToPx(textView, "$this$textView", 10), 0, 0, 13);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_fourth));
        textView.setTextSize(12.0f);
        return Unit.INSTANCE;
    }
}
