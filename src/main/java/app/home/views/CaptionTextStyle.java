/*
 * Styles a TextView as the share card caption: margins from the same helpers the title uses, the
 * share_card_caption text at 12 sp and the text_third theme color. It leaves the typeface
 * untouched, so the caption keeps whatever font the view already has.
 */
package app.home.views;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import com.cydetro.record.R;

public final class CaptionTextStyle extends Lambda implements Function1 {
    public static final CaptionTextStyle INSTANCE = new CaptionTextStyle();

    public CaptionTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, 0, DpConverter.dpForText(textView, "$this$textView", 8), DimensionUtils.dpToPx(16), 0, 9);
        textView.setText(R.string.share_card_caption);
        textView.setTextSize(12.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_third));
        return Unit.INSTANCE;
    }
}
