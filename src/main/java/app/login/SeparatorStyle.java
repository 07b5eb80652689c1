/*
 * Styles a plain View as a login separator: 16 dp side margins, no top margin, and the
 * divider_login theme color as background. It is DividerStyle without the 10 dp top gap or the
 * null check.
 */
package app.login;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class SeparatorStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final SeparatorStyle INSTANCE = new SeparatorStyle();

    public SeparatorStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        View v = (View) obj;
        SubscriptionUtils.setMarginsDefault(v, app.util.DimensionUtils.dpToPx(16),
            app.util.DimensionUtils.dpToPx(0), app.util.DimensionUtils.dpToPx(16), 0, 8);
        v.setBackgroundColor(SubscriptionUtils.getThemeColor(v, R.color.divider_login));
        return Unit.INSTANCE;
    }
}
