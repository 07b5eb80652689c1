/*
 * Styles a TextView as a small badge. It sets the badge text and 8 dp margins on two sides. It
 * adds 12/4/12/2 dp padding, passes the on-primary color to setTextStyle, centers the text, and
 * draws it on a brand-primary background with a 4 dp rounded outline. The single INSTANCE is
 * shared by every caller.
 */
package app.audio2;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class CaptionTextStyle extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final CaptionTextStyle INSTANCE = new CaptionTextStyle();

    public CaptionTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        TextView view = (TextView)p1;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        view.setText(R.string.human_guide_badge);
        SubscriptionUtils.setMarginsDefault(view, DimensionUtils.dpToPx(8), 0, DimensionUtils.dpToPx(8), 0, 10);
        // setPadding takes left, top, right, bottom, so the bottom padding here is 2 dp against 4
        // dp on top.
        view.setPadding(DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(2));
        SubscriptionUtils.setTextStyle(view, 12.0F, R.color.text_on_primary, 600);
        // 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 plus CENTER_VERTICAL 16).
        view.setGravity(17);
        view.setBackgroundColor(SubscriptionUtils.getThemeColor(view, R.color.brand_primary));
        SubscriptionUtils.setRoundedOutline(view, DimensionUtils.dpToPxFloat(4));
        return Unit.INSTANCE;
    }
}
