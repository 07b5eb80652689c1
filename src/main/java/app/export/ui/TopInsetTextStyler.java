/*
 * Styles a title in the VIP status layout as 15 sp bold sans-serif text in the export title
 * colour. Its margins come from DpConverter.dpToPx for 14 and the layout's top inset.
 */
package app.export.ui;

import android.graphics.Typeface;
import android.widget.TextView;

import com.cydetro.record.vip.VipStatusLayout;
import app.util.DpConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class TopInsetTextStyler extends Lambda implements Function1 {
    public final VipStatusLayout layout;

    public TopInsetTextStyler(VipStatusLayout vipStatusLayout) {
        super(1);
        this.layout = vipStatusLayout;
    }

    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        // The inset is read at styling time only, so a later change does not move this title.
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.dpToPx(textView, "$this$textView", 14), this.layout.getTopInset(), 0, 0, 12);
        textView.setTextSize(15.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_export_title));
        // Style 1 is Typeface.BOLD.
        textView.setTypeface(Typeface.create("sans-serif", 1));
        return Unit.INSTANCE;
    }
}
