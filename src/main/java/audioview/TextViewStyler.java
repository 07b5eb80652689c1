/*
 * Singleton that styles a text view as a start-aligned heading, with 16 dp, 10 dp and 16 dp in the
 * first three margin slots and 16 sp text in the main text color.
 */
package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import app.dimens.DimensionSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class TextViewStyler extends Lambda implements Function1 {
    public static final TextViewStyler INSTANCE = new TextViewStyler();

    public TextViewStyler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, DimensionSize.toPx(16), DimensionSize.toPx(10), DimensionSize.toPx(16), 0, 8);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        textView.setTextSize(16.0f);
        // 8388611 is Gravity.START, so the text follows the layout direction and aligns to the
        // right in right-to-left locales.
        textView.setGravity(8388611);
        return Unit.INSTANCE;
    }
}
