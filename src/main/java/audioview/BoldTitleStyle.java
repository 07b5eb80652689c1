/*
 * Styles a TextView as a one-line title: main text colour, 20sp bold sans-serif, start-aligned,
 * and cut with a trailing ellipsis when it is too long.
 */
package audioview;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class BoldTitleStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final BoldTitleStyle INSTANCE = new BoldTitleStyle();

    public BoldTitleStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        textView.setTextSize(20.0f);
        // Style 1 is Typeface.BOLD.
        textView.setTypeface(Typeface.create("sans-serif", 1));
        textView.setSingleLine(true);
        // 8388611 is Gravity.START, so alignment follows the layout direction: left in
        // left-to-right layouts, right in right-to-left ones.
        textView.setGravity(8388611);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return Unit.INSTANCE;
    }
}
