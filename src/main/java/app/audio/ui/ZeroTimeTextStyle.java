package app.audio.ui;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.Lambda;
import com.cydetro.record.R;
import dimens.DpConverter;
import functions.Function1;
import lang.Unit;
import units.DimensionUtils;

/**
 * Styles the elapsed-time label on the start side of the seek row.
 */
public final class ZeroTimeTextStyle extends Lambda implements Function1 {
    public static final ZeroTimeTextStyle INSTANCE = new ZeroTimeTextStyle();

    public ZeroTimeTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        // The 28 dp top margin matches the total-time label.
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.dpForTextView(textView, "$this$textView", 16), DimensionUtils.dpToPx(28), 0, 0, 12);
        textView.setText("00:00");
        textView.setTextSize(12.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.md_theme_outline));
        return Unit.INSTANCE;
    }
}
