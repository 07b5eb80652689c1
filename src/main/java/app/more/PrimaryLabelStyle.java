/*
 * Stateless singleton styler for primary list labels. It sets start-aligned, vertically centred 16
 * sp text in text_main at weight 600, with 20 dp padding on both sides and 12 dp between text and
 * compound drawables. ViewClickBinder decorates the label last.
 */
package app.more;

import app.util.DimensionUtils;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class PrimaryLabelStyle extends Lambda implements Function1 {
    public static final PrimaryLabelStyle instance = new PrimaryLabelStyle();

    public PrimaryLabelStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TextView textView = (TextView) o;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");

        // 8388627 is Gravity.START | Gravity.CENTER_VERTICAL, and text alignment 5 is
        // TEXT_ALIGNMENT_VIEW_START, so both follow layout direction.
        textView.setGravity(8388627);
        textView.setTextAlignment(5);

        int horizontalPadding = DimensionUtils.dpToPx(20);
        // Relative padding puts the 20 dp on the start and end sides, so it mirrors in
        // right-to-left layouts.
        textView.setPaddingRelative(horizontalPadding, 0, horizontalPadding, 0);
        textView.setTextSize(16.0f);
        textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(12));
        textView.setTextColor(
            SubscriptionUtils.getThemeColor(textView, R.color.text_main)
        );
        SubscriptionUtils.setFontWeight(textView, 600);

        ViewClickBinder.decorateLabel(textView);
        return Unit.INSTANCE;
    }
}
