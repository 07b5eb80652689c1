package app.subscription.layout;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.subscription.ui.VipLayoutB;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class VipOptionFalseStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final VipLayoutB vipLayout;

    public VipOptionFalseStyle(VipLayoutB vipLayoutB) {
        super(1);
        this.vipLayout = vipLayoutB;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        VipLayoutB vipLayoutB = this.vipLayout;
        // The label is built once, when this style runs.
        view.setText(vipLayoutB.buildSecondSkuText(null));
        view.setPadding(DimensionUtils.toPx(18), 0, DimensionUtils.toPx(28), 0);
        view.setTextSize(13.0f);
        view.setTextColor(SubscriptionUtils.getThemeColor(view, R.color.text_main));
        // 16 is Gravity.CENTER_VERTICAL.
        view.setGravity(16);
        // applyTabStyle gets true here and false in VipOptionTrueStyle; in both files the flag is
        // the opposite of the one the bound click passes to updateSelection.
        VipLayoutB.applyTabStyle(view, true);
        ViewClickBinder.bindClick(view, new VipSelectFalseClick(vipLayoutB));
        return Unit.INSTANCE;
    }
}
