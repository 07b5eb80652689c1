/*
 * Styles a TextView as the share card's bold title with margins, the share_card_title text, the
 * main text theme color and bold sans-serif. Its 20 sp size is a starting point that auto-sizing
 * may shrink to fit. One shared INSTANCE serves every caller because the function keeps no state.
 */
package app.home.views;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import androidx.core.widget.AutoSizeableTextView;
import androidx.core.widget.TextViewCompat;
import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import com.cydetro.record.R;

public final class AutoSizeTitleStyle extends Lambda implements Function1 {
    public static final AutoSizeTitleStyle INSTANCE = new AutoSizeTitleStyle();

    public AutoSizeTitleStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, 0, DpConverter.dpForText(textView, "$this$textView", 24), DimensionUtils.dpToPx(16), 0, 9);
        textView.setText(R.string.share_card_title);
        textView.setTextSize(20.0f);
        // From API 27 the compat call reaches the platform's own auto-sizing. Below that, only
        // views that implement AutoSizeableTextView can auto-size, so a plain TextView keeps the
        // fixed 20 sp. Type 1 is uniform auto-size.
        if (Build.VERSION.SDK_INT >= 27) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 1);
        } else if (textView instanceof AutoSizeableTextView) {
            ((AutoSizeableTextView) textView).setAutoSizeTextTypeWithDefaults(1);
        }
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        textView.setTypeface(Typeface.create("sans-serif", 1));
        return Unit.INSTANCE;
    }
}
