/*
 * Styles a TextView for the cancel layout. It gets spacing, 20 dp padding on every side, dark text
 * at weight 600 and 18 sp, the cancel-continue-payment string and a reset background. A
 * CancelClickAction wraps the layout held in cancelLayout, so the layout passed to the constructor
 * is the one tied to the tap.
 */
package app.subscription.layout;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;
import com.cydetro.record.subscription.ui.AliPayCancelLayout;
import app.util.DpConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;

public final class AliPayCancelTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final AliPayCancelLayout cancelLayout;

    public AliPayCancelTextStyle(AliPayCancelLayout aliPayCancelLayout) {
        // Arity 1: the lambda takes the single TextView it styles.
        super(1);
        this.cancelLayout = aliPayCancelLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        // DpConverter turns 10 into pixels for the second spacing argument, and DimensionUtils
        // turns 14 into pixels for the fourth; the first and third are zero.
        SubscriptionUtils.setMarginsDefault(view, 0, DpConverter.toPx(view, "$this$textView", 10), 0, DimensionUtils.toPx(14), 5);
        // One value is reused for all four sides, so the padding stays even.
        int px = DimensionUtils.toPx(20);
        view.setPadding(px, px, px, px);
        view.setTextColor(SubscriptionUtils.getThemeColor(view, R.color.black_text_color));
        SubscriptionUtils.setFontWeight(view, 600);
        view.setText(R.string.cancel_continue_payment);
        ViewClickBinder.resetBackground(view);
        view.setTextSize(18.0f);
        ViewClickBinder.bindClick(view, new CancelClickAction(this.cancelLayout));
        return Unit.INSTANCE;
    }
}
