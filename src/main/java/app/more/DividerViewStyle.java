/*
 * Stateless singleton styler that turns a view into a divider line: it sets a 26 dp top margin and
 * the divider_more theme colour as the background.
 */
package app.more;

import app.util.DimensionUtils;

import android.view.View;

import app.billing.util.SubscriptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class DividerViewStyle extends Lambda implements Function1 {
    public static final DividerViewStyle instance = new DividerViewStyle();

    public DividerViewStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "$this$view");

        // Only the top margin is non-zero, at 26 dp converted to pixels; 13 is passed to the
        // helper as given.
        SubscriptionUtils.setMarginsDefault(
            view,
            0,
            DimensionUtils.dpToPx(26),
            0,
            0,
            13
        );

        view.setBackgroundColor(
            SubscriptionUtils.getThemeColor(view, R.color.divider_more)
        );
        return Unit.INSTANCE;
    }
}
