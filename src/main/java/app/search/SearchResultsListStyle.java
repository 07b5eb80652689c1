/*
 * Sets up the results RecyclerView: a 22dp margin, an adapter over the layout's results list, thin
 * dividers between rows in the divider color, and no overscroll effect.
 */
package app.search;

import app.util.DimensionUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.util.SubscriptionUtils;

import com.cydetro.record.R;
import com.cydetro.record.search.SearchLayout;

import androidx.recyclerview.widget.DividerItemDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultsListStyle extends Lambda implements Function1 {

	public final SearchLayout layout;

	public final Context context;

	public SearchResultsListStyle(SearchLayout layout, Context context) {
		super(1);
		this.layout = layout;
		this.context = context;
	}

	@Override
	public Object invoke(Object v) {

		RecyclerView recyclerView = (RecyclerView) v;
		Intrinsics.checkNotNullParameter(recyclerView, "$this$recyclerView");
		SubscriptionUtils.setMarginsDefault(recyclerView, 0, DimensionUtils.dpToPx(Integer.valueOf(22)), 0, 0, 13);
		// The adapter shares layout.results by reference, so changes to that list appear once the
		// adapter is notified.
		recyclerView.setAdapter(new SearchResultsAdapter(layout.results));
		GradientDrawable divider = new GradientDrawable();
		// 0 is GradientDrawable.RECTANGLE; setSize gives it a 0.5dp height, which
		// DividerItemDecoration uses as the divider thickness.
		divider.setShape(0);
		divider.setColor(SubscriptionUtils.getThemeColor(recyclerView, R.color.divider));
		divider.setSize(0, DimensionUtils.dpToPx(Double.valueOf(0.5)));
		// 1 is DividerItemDecoration.VERTICAL, which draws dividers between stacked rows.
		DividerItemDecoration decoration = new DividerItemDecoration(context, 1);
		decoration.setDrawable(divider);
		recyclerView.addItemDecoration(decoration);
		// 2 is View.OVER_SCROLL_NEVER.
		recyclerView.setOverScrollMode(2);
		return Unit.INSTANCE;
	}
}
