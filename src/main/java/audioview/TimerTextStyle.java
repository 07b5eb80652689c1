/*
 * Styles the elapsed-time label: 12sp text, font weight 600 through setFontWeight, the main text
 * colour and a 4dp margin value.
 */
package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import app.util.DpConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class TimerTextStyle extends Lambda implements Function1 {
    public static final TimerTextStyle INSTANCE = new TimerTextStyle();

    public TimerTextStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, 0, DpConverter.dpToPx(textView, "$this$textView", 4), 0, 0, 13);
        textView.setTextSize(12.0f);
        SubscriptionUtils.setFontWeight(textView, 600);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        // "00:00" is the starting text until other code sets a time value.
        textView.setText("00:00");
        return Unit.INSTANCE;
    }
}
