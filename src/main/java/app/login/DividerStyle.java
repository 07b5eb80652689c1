/*
 * Styles a plain View as a login divider: 16 dp side margins with 10 dp above it, and the
 * divider_login theme color as background. It differs from SeparatorStyle only in that 10 dp top
 * gap and its explicit null check.
 */
package app.login;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class DividerStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final DividerStyle INSTANCE = new DividerStyle();

    public DividerStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        View v = (View) obj;
        // A null view throws here at once instead of inside the margin or color helpers.
        Intrinsics.checkNotNullParameter(v, "$this$view");
        SubscriptionUtils.setMarginsDefault(v, app.util.DimensionUtils.dpToPx(16),
            app.util.DimensionUtils.dpToPx(10), app.util.DimensionUtils.dpToPx(16), 0, 8);
        v.setBackgroundColor(SubscriptionUtils.getThemeColor(v, R.color.divider_login));
        return Unit.INSTANCE;
    }
}
