/*
 * Styles a result's name TextView: 20sp bold sans-serif text in the secondary color, start-aligned
 * on one line, with margins of 16dp, 21dp and 16dp.
 */
package app.search;

import app.util.DimensionUtils;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import com.cydetro.record.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultNameStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ResultNameStyle instance = new ResultNameStyle();

    public ResultNameStyle() {
        super(1);
    }

    @Override
    public Unit invoke(Object v) {
        TextView textView = (TextView) v;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
		SubscriptionUtils.setMarginsDefault(textView, DimensionUtils.dpToPx(Integer.valueOf(16)), DimensionUtils.dpToPx(Integer.valueOf(21)), DimensionUtils.dpToPx(Integer.valueOf(16)), 0, 8);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_secondary));
        textView.setTextSize(20.0f);
        // Style 1 is Typeface.BOLD.
        textView.setTypeface(Typeface.create("sans-serif", 1));
		// A single line together with END ellipsizing makes a long name end in an ellipsis instead
		// of wrapping.
		textView.setSingleLine(true);
		// 8388611 is Gravity.START, which follows the layout direction.
		textView.setGravity(8388611);
		textView.setEllipsize(TextUtils.TruncateAt.END);

        return Unit.INSTANCE;
    }

}
