/*
 * Styles a SKU label TextView for a VipLayoutE: 16 dp left margin, a right margin that clears the
 * layout's columns, 10 dp side padding, and white 14 sp text centred vertically. The text is the
 * label passed to the constructor. It reads columnWidth and featureWidth at the moment invoke
 * runs.
 */
package app.subscription.layout;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import com.cydetro.record.subscription.ui.VipLayoutE;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SkuLabelStyle extends Lambda<Unit> implements Function1<TextView, Unit> {

    public final VipLayoutE layout;

    public final String label;

    public SkuLabelStyle(VipLayoutE vipLayoutE, String str) {
        super(1);
        this.layout = vipLayoutE;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        // The right margin is 16 dp plus columnWidth plus featureWidth, so the label stops before
        // those columns. For example, if 16 dp is 48 px, columnWidth is 200 and featureWidth is
        // 100, the margin is 348 px. A change to either width after styling is not picked up.
        SubscriptionUtils.setMarginsDefault(view, DimensionUtils.dpToPx(16), 0, DimensionUtils.dpToPx(16) + this.layout.columnWidth + this.layout.featureWidth, 0, 10);
        view.setPadding(DimensionUtils.dpToPx(10), 0, DimensionUtils.dpToPx(10), 0);
        view.setText(this.label);
        view.setTextSize(14.0f);
        view.setTextColor(-1);
        view.setGravity(16);
        return Unit.INSTANCE;
    }
}
