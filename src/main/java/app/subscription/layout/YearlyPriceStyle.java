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

public final class YearlyPriceStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AliPayLayoutB layout;
    public final Context context;

    public YearlyPriceStyle(AliPayLayoutB aliPayLayoutB, Context context) {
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
        // Unlike the weekly row, which uses setMarginsDefault, this row passes four explicit
        // margins, the last being 8 dp.
        SubscriptionUtils.setMargins($this$textView, aliPayLayoutB.sideMargin, DimensionUtils.dpToPx(12), aliPayLayoutB.sideMargin, DimensionUtils.dpToPx(8));
        $this$textView.setPadding(DimensionUtils.dpToPx(18), 0, DimensionUtils.dpToPx(28), 0);
        $this$textView.setTextColor(-1);
        // false here and true for the weekly row; this flag is what styleOption gets to tell the
        // two rows apart.
        AliPayLayoutB.styleOption($this$textView, false);
        Context context = this.context;
        Object[] objArr = new Object[1];
        // Trace: if isVariantThree is set, the text is "328"; if neither isVariantOne nor
        // isVariantTwo is set, it is also "328"; only isVariantOne or isVariantTwo without
        // isVariantThree gives "158".
        if (BuildVariant.isVariantThree || (!BuildVariant.isVariantOne && !BuildVariant.isVariantTwo)) {
            text = "328";
        } else {
            text = "158";
        }
        objArr[0] = text;
        String string = context.getString(R.string.amount_per_year, objArr);
        // Throws if getString returns null; the message string is only a label for that failure.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…unt_per_year, YEAR_PRICE)");
        $this$textView.setText(AliPayLayoutB.buildPlanText(aliPayLayoutB, string));
        $this$textView.setTextSize(13.0f);
        $this$textView.setGravity(16);
        // Each run of the block binds a new PayLayoutClickActionB for the same layout.
        ViewClickBinder.bindClick($this$textView, new PayLayoutClickActionB(aliPayLayoutB));
        return Unit.INSTANCE;
    }
}
