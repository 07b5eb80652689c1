/*
 * Stateless singleton that styles a small clock label: 12 sp text in the theme outline colour with
 * fixed margins.
 */
package app.audio.ui;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;
import app.util.DpConverter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util.DimensionUtils;

public final class TimeTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final TimeTextStyle INSTANCE = new TimeTextStyle();

    public TimeTextStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        int dpForTextView = DpConverter.dpForTextView(textView, "$this$textView", 16);
        SubscriptionUtils.setMarginsDefault(textView, 0, DimensionUtils.dpToPx(28), dpForTextView, 0, 9);
        // "00:00" is only the initial text; this style never changes it afterwards.
        textView.setText("00:00");
        textView.setTextSize(12.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.md_theme_outline));
        return Unit.INSTANCE;
    }
}
