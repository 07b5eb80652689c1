/*
 * Styles the agreement note: fills the parent's width with wrap-content height, pads 40 dp at the
 * sides, 12 dp above and 30 dp below, and shows login_agreement_note centered in 14 sp text_third
 * color at weight 400 on a white background.
 */
package app.login;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class FullWidthTextStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final FullWidthTextStyle INSTANCE = new FullWidthTextStyle();

    public FullWidthTextStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView tv = (TextView) obj;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the new params replace any existing ones,
        // so margins set before this call are lost.
        tv.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        tv.setPadding(app.util.DimensionUtils.dpToPx(40), app.util.DimensionUtils.dpToPx(12),
            app.util.DimensionUtils.dpToPx(40), app.util.DimensionUtils.dpToPx(30));
        tv.setTextSize(14.0f);
        tv.setTextColor(SubscriptionUtils.getThemeColor(tv, R.color.text_third));
        SubscriptionUtils.setFontWeight(tv, 400);
        tv.setText(R.string.login_agreement_note);
        // 17 is Gravity.CENTER; the -1 color below is opaque white.
        tv.setGravity(17);
        tv.setBackground(new ColorDrawable(-1));
        return Unit.INSTANCE;
    }
}
