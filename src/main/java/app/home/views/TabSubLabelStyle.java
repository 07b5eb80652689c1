/*
 * Styles the more tab label with the same layout as the home tab: at least 80 dp wide, 16 dp
 * padding left and right, and centred 10 sp tab_more text with the ic_tab_more drawable above it.
 */
package app.home.views;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class TabSubLabelStyle extends Lambda implements Function1 {
    public static final TabSubLabelStyle INSTANCE = new TabSubLabelStyle();

    public TabSubLabelStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setMinimumWidth(DimensionUtils.dpToPx(80));
        textView.setPadding(DimensionUtils.dpToPx(16), 0, DimensionUtils.dpToPx(16), 0);
        textView.setGravity(17);
        textView.setTextSize(10.0f);
        textView.setText(R.string.tab_more);
        SubscriptionUtils.setDrawableTop(textView, R.drawable.ic_tab_more, DimensionUtils.dpToPx(3));
        // Only the ripple is added here; this style registers no click listener.
        ViewClickBinder.addRipple(textView);
        return Unit.INSTANCE;
    }
}
