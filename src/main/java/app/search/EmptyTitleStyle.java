/*
 * Styles the TextView shown when a search finds nothing: the no-item text, a 48dp margin,
 * horizontally centered 17sp bold text in the secondary color. One shared instance serves every
 * use.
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

public final class EmptyTitleStyle extends Lambda implements Function1 {

	public static final EmptyTitleStyle instance = new EmptyTitleStyle();

	public EmptyTitleStyle() {
		super(1);
	}

	@Override
	public Object invoke(Object v) {
		TextView textView = (TextView) v;
		Intrinsics.checkNotNullParameter(textView, "$this$textView");
		textView.setText(R.string.no_item_found);
		SubscriptionUtils.setMarginsDefault(textView, 0, DimensionUtils.dpToPx(Integer.valueOf(48)), 0, 0, 13);
		// Gravity 1 is Gravity.CENTER_HORIZONTAL.
		textView.setGravity(1);
		textView.setTextSize(17.0f);
		textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_secondary));
		// Style 1 is Typeface.BOLD, applied over the view's current typeface.
		textView.setTypeface(textView.getTypeface(), 1);

		return Unit.INSTANCE;
	}
}
