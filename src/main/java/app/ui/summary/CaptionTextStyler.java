/*
 * Styles a TextView as a small caption. It sets a 4 dp top margin, the third text color, 10sp text
 * at weight 400 and centered text, and it stops at two lines with a trailing ellipsis. INSTANCE
 * holds no state, so one styler serves every caption.
 */
package app.ui.summary;

import android.text.TextUtils;
import android.widget.TextView;

import app.util.DpConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class CaptionTextStyler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final CaptionTextStyler INSTANCE = new CaptionTextStyler();

    public CaptionTextStyler() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.updateMargins(textView, 0, DpConverter.dpChecked(textView, "$this$textView", 4), 0, 0, 13);
        textView.setTextColor(SubscriptionUtils.color(textView, R.color.text_third));
        textView.setTextSize(10.0f);
        SubscriptionUtils.setFontWeight(textView, 400);
        // Gravity 17 is Gravity.CENTER, which centers the text both across and down.
        textView.setGravity(17);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return Unit.INSTANCE;
    }
}
