/*
 * Builds the quarterly plan row of an AliPayLayoutB. It sets side margins with a 12 dp top,
 * asymmetric padding, white 13 sp text centred vertically, and styleOption(view, false). The label
 * is amount_per_quarter formatted with a price chosen from the BuildVariant flags, then passed
 * through AliPayLayoutB.buildPlanText before display. A tap runs AliPayAgreementClick, which
 * applies QuarterPlan to the layout.
 */
package app.subscription.layout;

import android.content.Context;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import app.util.DimensionUtils;
import com.cydetro.record.subscription.ui.AliPayLayoutB;
import com.cydetro.record.utils.BuildVariant;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class QuarterPriceStyle extends Lambda<Unit> implements Function1<TextView, Unit> {

    public final AliPayLayoutB layout;

    public final Context context;

    public QuarterPriceStyle(AliPayLayoutB aliPayLayoutB, Context context) {
        super(1);
        this.layout = aliPayLayoutB;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        SubscriptionUtils.setMarginsDefault(view, this.layout.sideMargin, DimensionUtils.dpToPx(12), this.layout.sideMargin, 0, 8);
        view.setPadding(DimensionUtils.dpToPx(18), 0, DimensionUtils.dpToPx(28), 0);
        view.setTextColor(-1);
        // Passing false gives this row the unselected option style when it is built.
        AliPayLayoutB.styleOption(view, false);
        Object[] args = new Object[1];
        // Variant three, or neither variant one nor two, gives "98"; any other case gives "68".
        // For example, isVariantOne true with isVariantThree false yields "68", while all three
        // flags false yields "98". The string fills the format's single argument.
        args[0] = (BuildVariant.isVariantThree || (!BuildVariant.isVariantOne && !BuildVariant.isVariantTwo)) ? "98" : "68";
        String string = this.context.getString(R.string.amount_per_quarter, args);
        // Throws if getString returned null, before the text reaches buildPlanText.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…r_quarter, QUARTER_PRICE)");
        view.setText(AliPayLayoutB.buildPlanText(this.layout, string));
        view.setTextSize(13.0f);
        view.setGravity(16);
        ViewClickBinder.bindClick(view, new AliPayAgreementClick(this.layout));
        return Unit.INSTANCE;
    }
}
