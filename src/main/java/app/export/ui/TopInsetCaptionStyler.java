/*
 * Styles a caption in the VIP status layout as 12 sp text in the export caption colour. Its
 * margins take the layout's top inset and a value from DpConverter.dpToPx for 14.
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

public final class TopInsetCaptionStyler extends Lambda implements Function1 {
    public final VipStatusLayout layout;

    public TopInsetCaptionStyler(VipStatusLayout vipStatusLayout) {
        super(1);
        this.layout = vipStatusLayout;
    }

    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        int dpToPx = DpConverter.dpToPx(textView, "$this$textView", 14);
        // The top inset is read once here, so a later inset change does not move this caption.
        SubscriptionUtils.setMarginsDefault(textView, 0, this.layout.getTopInset(), dpToPx, 0, 9);
        textView.setTextSize(12.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_export_caption));
        return Unit.INSTANCE;
    }
}
