/*
 * Styles one action row's TextView for an ExportActionLayout by setting alignment, padding, text
 * size and theme text colour. It then wires the row's click to an ExportClickHandler bound to the
 * same layout.
 */
package app.export.ui;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;

import com.cydetro.record.vip.ExportActionLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ExportActionTextStyler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final ExportActionLayout layout;

    public ExportActionTextStyler(ExportActionLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public Unit invoke(TextView textView) {
        TextView textView2 = textView;
        Intrinsics.checkNotNullParameter(textView2, "$this$textView");
        // 8388627 is Gravity.START | Gravity.CENTER_VERTICAL (8388611 + 16), so text sits at the
        // start edge, vertically centred, and mirrors in right-to-left layouts.
        textView2.setGravity(8388627);
        // 5 is TEXT_ALIGNMENT_VIEW_START, which keeps text alignment consistent with the start
        // gravity set above.
        textView2.setTextAlignment(5);
        textView2.setPaddingRelative(DimensionUtils.dp(16), 0, DimensionUtils.dp(16), 0);
        textView2.setTextSize(16.0F);
        textView2.setCompoundDrawablePadding(DimensionUtils.dp(14));
        textView2.setTextColor(SubscriptionUtils.getThemeColor(textView2, R.color.text_main));
        // The handler receives the layout, not this view, so every row styled here shares the same
        // click target.
        ViewClickBinder.bindClick(textView2, new ExportClickHandler(layout));
        return Unit.INSTANCE;
    }
}
