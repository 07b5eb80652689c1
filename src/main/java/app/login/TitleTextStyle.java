/*
 * Styles the top title row of the no-code dialog: login_no_code text, black 20 sp at weight 600,
 * centered, 28 dp top padding, on white with only the top corners rounded, so it fits above
 * NotCodeTextStyle's bottom-rounded row.
 */
package app.login;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import app.util.DpConverter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class TitleTextStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final TitleTextStyle INSTANCE = new TitleTextStyle();

    public TitleTextStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView tv = (TextView) obj;
        tv.setPadding(0, DpConverter.dpToPx(tv, "$this$textView", 28), 0, 0);
        tv.setTextSize(20.0f);
        // -16777216 is 0xFF000000, opaque black; the 17 below is Gravity.CENTER.
        tv.setTextColor(-16777216);
        SubscriptionUtils.setFontWeight(tv, 600);
        tv.setText(R.string.login_no_code);
        tv.setGravity(17);
        GradientDrawable g = new GradientDrawable();
        float r = DimensionUtils.dpToPxFloat(16);
        g.setCornerRadii(new float[] {
            r, r, r, r, 0f, 0f, 0f, 0f });
        g.setColor(-1);
        tv.setBackground(g);
        return Unit.INSTANCE;
    }
}
