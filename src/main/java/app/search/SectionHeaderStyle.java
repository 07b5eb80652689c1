/*
 * Styles a section header TextView: 16sp text in the secondary color with margins of 16dp, 16dp,
 * 16dp and 21dp. One shared instance gives every header the same look.
 */
package app.search;

import app.util.DimensionUtils;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import com.cydetro.record.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionHeaderStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final SectionHeaderStyle instance = new SectionHeaderStyle();

    public SectionHeaderStyle() {
        super(1);
    }

    @Override
    public Unit invoke(Object v) {
        TextView textView = (TextView) v;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        // Unlike the other styles, this uses setMargins with all four values given, rather than
        // setMarginsDefault.
        SubscriptionUtils.setMargins(textView, DimensionUtils.dpToPx(Integer.valueOf(16)), DimensionUtils.dpToPx(Integer.valueOf(16)), DimensionUtils.dpToPx(Integer.valueOf(16)), DimensionUtils.dpToPx(Integer.valueOf(21)));
        textView.setTextSize(16.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_secondary));

        return Unit.INSTANCE;
    }
}
