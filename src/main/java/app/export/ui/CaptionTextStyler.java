/*
 * Styles the small caption that shows the export_included string, giving it margins, the main text
 * colour, 9 sp medium sans-serif type and reduced opacity.
 */
package app.export.ui;

import android.graphics.Typeface;
import android.widget.TextView;

import app.util.DpConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class CaptionTextStyler extends Lambda implements Function1 {
    /**
     * One shared instance serves every caller, since the styler holds no state of its own.
     */
    public static final CaptionTextStyler instance = new CaptionTextStyler();

    public CaptionTextStyler() {
        super(1);
    }

    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.dpToPx(textView, "$this$textView", 16), DimensionUtils.dpToPx(2), 0, DimensionUtils.dpToPx(9), 4);
        textView.setText(R.string.export_included);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        textView.setTextSize(9.0f);
        textView.setTypeface(Typeface.create("sans-serif-medium", 0));
        // Alpha 0.4 dims the whole view, on top of the theme colour set above.
        textView.setAlpha(0.4f);
        return Unit.INSTANCE;
    }
}
