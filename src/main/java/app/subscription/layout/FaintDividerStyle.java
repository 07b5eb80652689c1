/*
 * Styles a view as a faint divider: 16 dp left and right margins and an opaque white background.
 * The whole view is then faded to 0.2 alpha, so it shows at a fifth of full strength over whatever
 * lies behind it.
 */
package app.subscription.layout;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaintDividerStyle extends Lambda<Unit> implements Function1<View, Unit> {

    public static final FaintDividerStyle INSTANCE = new FaintDividerStyle();

    public FaintDividerStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View it) {
        View view = it;
        Intrinsics.checkNotNullParameter(view, "$this$view");
        SubscriptionUtils.setMarginsDefault(view, DimensionUtils.dpToPx(16), 0, DimensionUtils.dpToPx(16), 0, 10);
        // -1 is opaque white. The dimming comes from setAlpha on the view rather than from the
        // color, so it also applies to anything the view draws.
        view.setBackgroundColor(-1);
        view.setAlpha(0.2f);
        return Unit.INSTANCE;
    }
}
