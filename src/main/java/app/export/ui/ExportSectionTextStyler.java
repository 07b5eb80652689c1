/*
 * Stateless styler for section header text that sets 16dp vertical margins, 16sp text size and the
 * theme's main text colour. One shared INSTANCE serves every call because the class holds no
 * fields.
 */
package app.export.ui;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ExportSectionTextStyler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final ExportSectionTextStyler INSTANCE = new ExportSectionTextStyler();

    public ExportSectionTextStyler() {
        super(1);
    }

    @Override
    public Unit invoke(TextView textView) {
        TextView textView2 = textView;
        Intrinsics.checkNotNullParameter(textView2, "$this$textView");
        // Only the top and bottom margins are 16dp; the horizontal margins stay 0.
        SubscriptionUtils.setMarginsDefault(textView2, 0, DimensionUtils.dp(16), 0, DimensionUtils.dp(16), 5);
        textView2.setTextSize(16.0F);
        textView2.setTextColor(SubscriptionUtils.getThemeColor(textView2, R.color.text_main));
        return Unit.INSTANCE;
    }
}
