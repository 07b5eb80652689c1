/*
 * Styles the description text in the VIP status layout: a start value from DpConverter.dpToPx for
 * 14, a bottom value from the layout's bottom inset, the vip_status_description string, 15 sp text
 * and the export caption colour.
 */
package app.export.ui;

import android.widget.TextView;

import com.cydetro.record.vip.VipStatusLayout;
import app.util.DpConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class BottomInsetTextStyler extends Lambda implements Function1 {
    public final VipStatusLayout layout;

    public BottomInsetTextStyler(VipStatusLayout vipStatusLayout) {
        super(1);
        this.layout = vipStatusLayout;
    }

    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        // The bottom inset is read once, when the styler runs, so a later inset change does not
        // reach this view.
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.dpToPx(textView, "$this$textView", 14), 0, 0, this.layout.getBottomInset(), 6);
        textView.setText(R.string.vip_status_description);
        textView.setTextSize(15.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_export_caption));
        return Unit.INSTANCE;
    }
}
