/*
 * Styles the home tab label as a centred icon-over-text button: at least 80 dp wide with 16 dp
 * side padding, tab_home text at 10 sp, and the ic_tab_home drawable placed above the text. A
 * ripple gives touch feedback.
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

public final class TabLabelStyle extends Lambda implements Function1 {
    public static final TabLabelStyle INSTANCE = new TabLabelStyle();

    public TabLabelStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setMinimumWidth(DimensionUtils.dpToPx(80));
        textView.setPadding(DimensionUtils.dpToPx(16), 0, DimensionUtils.dpToPx(16), 0);
        // Gravity 17 is Gravity.CENTER, which centres the text and its top drawable horizontally
        // and vertically within the tab.
        textView.setGravity(17);
        textView.setTextSize(10.0f);
        textView.setText(R.string.tab_home);
        SubscriptionUtils.setDrawableTop(textView, R.drawable.ic_tab_home, DimensionUtils.dpToPx(3));
        ViewClickBinder.addRipple(textView);
        return Unit.INSTANCE;
    }
}
