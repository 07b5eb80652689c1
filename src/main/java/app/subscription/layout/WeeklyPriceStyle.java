package app.subscription.layout;

import android.content.Context;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.subscription.ui.AliPayLayoutB;
import com.cydetro.record.utils.BuildVariant;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class WeeklyPriceStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AliPayLayoutB layout;
    public final Context context;

    public WeeklyPriceStyle(AliPayLayoutB aliPayLayoutB, Context context) {
        super(1);
        this.layout = aliPayLayoutB;
        this.context = context;
    }

    @Override
    public final Unit invoke(Object obj) {
        String text;
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        AliPayLayoutB aliPayLayoutB = this.layout;
        SubscriptionUtils.setMarginsDefault($this$textView, aliPayLayoutB.sideMargin, DimensionUtils.dpToPx(12), aliPayLayoutB.sideMargin, 0, 8);
        // Padding is 18 dp on the left and 28 dp on the right, with 0 on top and bottom.
        $this$textView.setPadding(DimensionUtils.dpToPx(18), 0, DimensionUtils.dpToPx(28), 0);
        $this$textView.setTextColor(-1);
        // styleOption receives true here and false for the yearly row, so this flag is the only
        // thing that sets the two rows' option styling apart.
        AliPayLayoutB.styleOption($this$textView, true);
        Context context = this.context;
        Object[] objArr = new Object[1];
        // Trace: if isVariantThree is set, the text is "38"; if neither isVariantOne nor
        // isVariantTwo is set, it is also "38"; only isVariantOne or isVariantTwo without
        // isVariantThree gives "9.9".
        if (BuildVariant.isVariantThree || (!BuildVariant.isVariantOne && !BuildVariant.isVariantTwo)) {
            text = "38";
        } else {
            text = "9.9";
        }
        objArr[0] = text;
        String string = context.getString(R.string.amount_per_week, objArr);
        // Throws if getString returns null; the message string only labels the failure.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…t_per_week, WEEKLY_PRICE)");
        $this$textView.setText(AliPayLayoutB.buildPlanText(aliPayLayoutB, string));
        $this$textView.setTextSize(13.0f);
        $this$textView.setGravity(16);
        // Each run of the block binds a new PayLayoutClickAction for the same layout.
        ViewClickBinder.bindClick($this$textView, new PayLayoutClickAction(aliPayLayoutB));
        return Unit.INSTANCE;
    }
}
