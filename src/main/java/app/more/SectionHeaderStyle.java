/*
 * Stateless singleton styler for section header rows. It sets start-aligned, vertically centred 14
 * sp text in text_muted at weight 600, with 20 dp horizontal padding over a white_surface
 * background. These colours match those SectionDividerDecoration uses for its pinned header.
 */
package app.more;

import app.util.DimensionUtils;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class SectionHeaderStyle extends Lambda implements Function1 {
    public static final SectionHeaderStyle instance = new SectionHeaderStyle();

    public SectionHeaderStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TextView textView = (TextView) o;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");

        // Gravity START | CENTER_VERTICAL and alignment VIEW_START make the text follow layout
        // direction.
        textView.setGravity(8388627);
        textView.setTextAlignment(5);

        int horizontalPadding = DimensionUtils.dpToPx(20);
        textView.setPaddingRelative(horizontalPadding, 0, horizontalPadding, 0);
        textView.setTextSize(14.0f);
        textView.setTextColor(
            SubscriptionUtils.getThemeColor(textView, R.color.text_muted)
        );
        SubscriptionUtils.setFontWeight(textView, 600);
        textView.setBackgroundColor(
            SubscriptionUtils.getThemeColor(textView, R.color.white_surface)
        );
        return Unit.INSTANCE;
    }
}
