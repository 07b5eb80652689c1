/*
 * Styles the export confirm button with margins, text, centred gravity and a rounded
 * brand-coloured background. It then attaches an ExportButtonClickHandler that receives this same
 * TextView, the layout and the context.
 */
package app.export.ui;

import android.content.Context;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;

import com.cydetro.record.vip.ExportLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ExportButtonTextStyler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final ExportLayout layout;
    public final Context context;

    public ExportButtonTextStyler(ExportLayout layout, Context context) {
        super(1);
        this.layout = layout;
        this.context = context;
    }

    @Override
    public Unit invoke(TextView textView) {
        TextView textView2 = textView;
        Intrinsics.checkNotNullParameter(textView2, "$this$textView");
        // Gives 16dp horizontal margins and a 40dp bottom margin, and leaves the top margin at 0.
        SubscriptionUtils.setMarginsDefault(textView2, DimensionUtils.dp(16), 0, DimensionUtils.dp(16), DimensionUtils.dp(40), 2);
        SubscriptionUtils.setTextStyle(textView2, 16.0F, R.color.white_surface, 600);
        textView2.setText(SubscriptionUtils.getStringById(textView2, R.string.dialog_confirm));
        // 17 is Gravity.CENTER, made from CENTER_HORIZONTAL (1) plus CENTER_VERTICAL (16).
        textView2.setGravity(17);
        ViewClickBinder.bindBackground(textView2, DimensionUtils.dpFloat(24), 0, null, SubscriptionUtils.getThemeColor(textView2, R.color.brand_primary), 6);
        // The handler gets this TextView so the export work it launches is scoped to the button.
        ViewClickBinder.bindClick(textView2, new ExportButtonClickHandler(layout, textView2, context));
        return Unit.INSTANCE;
    }
}
