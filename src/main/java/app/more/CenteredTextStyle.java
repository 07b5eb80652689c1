/*
 * Shared styling for a row text view: gravity and alignment, 20 dp padding at the start and end,
 * 16 sp text, a 12 dp gap to compound drawables and the theme's main text colour, followed by a
 * final ViewClickBinder.setupView pass.
 */
package app.more;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class CenteredTextStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Holds no state, so this one instance can style any number of text views.
     */
    public static final CenteredTextStyle INSTANCE = new CenteredTextStyle();

    public CenteredTextStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object p1) {
        TextView textView = (TextView) p1;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setGravity(8388627);
        textView.setTextAlignment(5);
        textView.setPaddingRelative(DimensionUtils.dp(20), 0, DimensionUtils.dp(20), 0);
        textView.setTextSize(16.0f);
        textView.setCompoundDrawablePadding(DimensionUtils.dp(12));
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        // Runs after every setter above, so anything setupView changes takes effect on top of
        // them.
        ViewClickBinder.setupView(textView);
        return Unit.INSTANCE;
    }
}
