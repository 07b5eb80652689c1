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

public final class DividerStyle extends Lambda<Unit> implements Function1<View, Unit> {
    public static final DividerStyle instance = new DividerStyle();

    public DividerStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        View target = view;
        Intrinsics.checkNotNullParameter(target, "$this$view");
        SubscriptionUtils.setMarginsDefault(target, DimensionUtils.toPx(16), 0, DimensionUtils.toPx(16), 0, 10);
        // The 10 dp corner value is converted as a float by toPxFloat, unlike the int margins. The
        // color is the only non-default content passed between it and the trailing value.
        ViewClickBinder.setRoundedBackground(target, DimensionUtils.toPxFloat(10), 0, null, SubscriptionUtils.getThemeColor(target, R.color.pale_linen_color), 6);
        return Unit.INSTANCE;
    }
}
