package app.subscription.layout;

import android.view.View;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;

public final class SpacerStyle extends Lambda<Unit> implements Function1<View, Unit> {
    public static final SpacerStyle instance = new SpacerStyle();

    public SpacerStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        View target = view;
        Intrinsics.checkNotNullParameter(target, "$this$view");
        // First, second and fourth spacing arguments are zero; only the third gets 16 dp.
        SubscriptionUtils.setMarginsDefault(target, 0, 0, DimensionUtils.toPx(16), 0, 11);
        ViewClickBinder.setRoundedBackground(target, DimensionUtils.toPxFloat(10), 0, null, SubscriptionUtils.getThemeColor(target, R.color.cream_parchment_color), 6);
        return Unit.INSTANCE;
    }
}
