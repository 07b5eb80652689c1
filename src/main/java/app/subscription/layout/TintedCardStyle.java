/*
 * Styles a view as a tinted card. It has a 16 dp right margin and a 10 dp rounded background in a
 * translucent light color from ViewClickBinder.applyBackground. The shared INSTANCE holds no
 * state.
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

public final class TintedCardStyle extends Lambda<Unit> implements Function1<View, Unit> {

    public static final TintedCardStyle INSTANCE = new TintedCardStyle();

    public TintedCardStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View it) {
        View view = it;
        Intrinsics.checkNotNullParameter(view, "$this$view");
        // Only the right margin is set, so the card's left edge sits on its neighbour or the
        // parent's edge.
        SubscriptionUtils.setMarginsDefault(view, 0, 0, DimensionUtils.dpToPx(16), 0, 11);
        // The ARGB color's leading byte makes the tint partly transparent, so whatever lies behind
        // the card shows through it.
        ViewClickBinder.applyBackground(view, DimensionUtils.dpToPxFloat(10), 0, null, Color.parseColor("#2881CFFA"), 6);
        return Unit.INSTANCE;
    }
}
