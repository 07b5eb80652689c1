/*
 * Styles a small result-info TextView: a 12dp margin, 12sp tertiary-colored text, and an image
 * icon drawn at the start side, 5dp from the text.
 */
package app.search;

import app.util.DimensionUtils;

import android.widget.TextView;

import app.util.DpConverter;

import app.billing.util.SubscriptionUtils;

import com.cydetro.record.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultCountStyle extends Lambda<Unit> implements Function1<Object, Unit> {

    public static final ResultCountStyle instance = new ResultCountStyle();

    public ResultCountStyle() {
        super(1);
    }

    @Override
    public Unit invoke(Object p1) {
        TextView textView = (TextView) p1;
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.checkedDpToPx(textView, "$this$textView", (int) 12), 0, 0, 0, 14);
        textView.setTextSize(12.0f);
        // Gravity 16 is Gravity.CENTER_VERTICAL, which keeps the text level with the icon.
        textView.setGravity(16);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_tertiary));
        // The relative setter puts the icon on the start side, which moves to the right in
        // right-to-left layouts.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(com.cydetro.record.R.drawable.ic_image_3, 0, 0, 0);
        textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(5));
        return Unit.INSTANCE;
    }
}
