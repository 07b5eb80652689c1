/*
 * Styles a result's secondary TextView: 12sp tertiary-colored text with 16dp and 8dp margins and a
 * file-description icon at the start, 5dp from the text.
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

public final class ResultSubtitleStyle extends Lambda<Unit> implements Function1<Object, Unit> {

    public static final ResultSubtitleStyle instance = new ResultSubtitleStyle();

    public ResultSubtitleStyle() {
        super(1);
    }

    @Override
    public Unit invoke(Object p1) {
        TextView textView = (TextView) p1;
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.checkedDpToPx(textView, "$this$textView", (int) 16), DimensionUtils.dpToPx(Integer.valueOf(8)), 0, 0, 12);
        textView.setTextSize(12.0f);
        // Gravity 16 is Gravity.CENTER_VERTICAL, which aligns the text with the icon.
        textView.setGravity(16);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_tertiary));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(com.cydetro.record.R.drawable.ic_file_description, 0, 0, 0);
        textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(5));
        return Unit.INSTANCE;
    }

}
