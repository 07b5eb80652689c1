/*
 * Styles a view as an inset dark panel. It gets 16 dp left and right margins and a 10 dp rounded
 * background in a translucent black from ViewClickBinder.applyBackground. The shared INSTANCE
 * holds no state.
 */
package app.subscription.layout;

import android.graphics.Color;
import android.view.View;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContainerPaddingStyle extends Lambda<Unit> implements Function1<View, Unit> {

    public static final ContainerPaddingStyle INSTANCE = new ContainerPaddingStyle();

    public ContainerPaddingStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View it) {
        View view = it;
        Intrinsics.checkNotNullParameter(view, "$this$view");
        SubscriptionUtils.setMarginsDefault(view, DimensionUtils.dpToPx(16), 0, DimensionUtils.dpToPx(16), 0, 10);
        // The color string is ARGB, so its leading byte sets the panel's partial transparency and
        // content behind it shows through. The corner radius is passed as a float pixel value.
        ViewClickBinder.applyBackground(view, DimensionUtils.dpToPxFloat(10), 0, null, Color.parseColor("#8E000000"), 6);
        return Unit.INSTANCE;
    }
}
