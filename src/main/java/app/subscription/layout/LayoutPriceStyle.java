/*
 * Builds the price option row of a VipLayoutA. It sets margins from the layout's margin field with
 * 14 dp on top, text from buildPriceText(null), white 13 sp text centred vertically, and
 * styleOption(view, true). A tap runs HideLayoutOnClick, that is applySelection(layout, false).
 * LayoutTextButtonStyle builds the sibling row with the opposite flags in both calls.
 */
package app.subscription.layout;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import com.cydetro.record.subscription.ui.VipLayoutA;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutPriceStyle extends Lambda<Unit> implements Function1<TextView, Unit> {

    /**
     * Read twice here, for margins and for the price text, and passed on to the click handler, so
     * all three refer to one layout.
     */
    public final VipLayoutA layout;

    public LayoutPriceStyle(VipLayoutA vipLayoutA) {
        super(1);
        this.layout = vipLayoutA;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        SubscriptionUtils.setMarginsDefault(view, this.layout.margin, DimensionUtils.dpToPx(14), this.layout.margin, 0, 8);
        view.setText(this.layout.buildPriceText(null));
        // The right padding is 10 dp wider than the left; both are 0 vertically.
        view.setPadding(DimensionUtils.dpToPx(18), 0, DimensionUtils.dpToPx(28), 0);
        view.setTextSize(13.0f);
        view.setTextColor(-1);
        // 16 is Gravity.CENTER_VERTICAL, which keeps the text at the left and centres it in the
        // row's height.
        view.setGravity(16);
        VipLayoutA.styleOption(view, true);
        ViewClickBinder.bindClick(view, new HideLayoutOnClick(this.layout));
        return Unit.INSTANCE;
    }
}
