package app.subscription.layout;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;

public final class BadgeTextStyle2 extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final BadgeTextStyle2 instance = new BadgeTextStyle2();

    public BadgeTextStyle2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        SubscriptionUtils.setMarginsDefault(view, 0, DimensionUtils.toPx(12), 0, 0, 13);
        view.setText(R.string.expert_guidance);
        view.setTextSize(13.0f);
        // -1 is 0xFFFFFFFF, opaque white.
        view.setTextColor(-1);
        // Relative start places the icon on the left in left-to-right locales and on the right in
        // right-to-left ones; the zeros leave the other sides empty.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_flea_coach, 0, 0, 0);
        // The gap is converted from dp on each call, so it follows screen density.
        view.setCompoundDrawablePadding(DimensionUtils.toPx(12));
        return Unit.INSTANCE;
    }
}
