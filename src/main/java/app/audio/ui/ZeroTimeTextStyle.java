/*
 * Stateless singleton that styles a 12 sp "00:00" clock label in the theme outline colour. Its
 * margins are set with different arguments from TimeTextStyle.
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

public final class ZeroTimeTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final ZeroTimeTextStyle INSTANCE = new ZeroTimeTextStyle();

    public ZeroTimeTextStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.dpForTextView(textView, "$this$textView", 16), DimensionUtils.dpToPx(28), 0, 0, 12);
        // "00:00" is only the initial text; this style never changes it.
        textView.setText("00:00");
        textView.setTextSize(12.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.md_theme_outline));
        return Unit.INSTANCE;
    }
}
