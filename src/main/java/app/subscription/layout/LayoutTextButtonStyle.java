package app.subscription.layout;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import com.cydetro.record.subscription.ui.VipLayoutA;
import app.view.ViewClickBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutTextButtonStyle extends Lambda<Unit> implements Function1<TextView, Unit> {

    public final VipLayoutA layout;

    public LayoutTextButtonStyle(VipLayoutA vipLayoutA) {
        super(1);
        this.layout = vipLayoutA;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        // Builds the free-trial option row of a VipLayoutA. It uses the same margins, padding,
        // size, color and vertical centring as LayoutPriceStyle, with text from
        // buildFreeTrialText(null). The row calls styleOption(view, false), and a tap runs
        // ShowLayoutOnClick, that is applySelection(layout, true). The two rows pass opposite
        // values in both calls.
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        // Same 14 dp top offset as the price row, so the two option rows stack with matching
        // spacing.
        SubscriptionUtils.setMarginsDefault(view, this.layout.margin, DimensionUtils.dpToPx(14), this.layout.margin, 0, 8);
        view.setText(this.layout.buildFreeTrialText(null));
        view.setPadding(DimensionUtils.dpToPx(18), 0, DimensionUtils.dpToPx(28), 0);
        view.setTextSize(13.0f);
        view.setTextColor(-1);
        view.setGravity(16);
        // false here against true in LayoutPriceStyle sets this row's initial option style
        // opposite to the price row's.
        VipLayoutA.styleOption(view, false);
        ViewClickBinder.bindClick(view, new ShowLayoutOnClick(this.layout));
        return Unit.INSTANCE;
    }
}
