/*
 * Applies shared text view styling. It sets margins of 16, 46, 16 and 30 dp in argument order,
 * text of size 16 in the main text color with style value 500, and centered gravity.
 */
package app.audio.ui;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import app.util.DimensionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class TextViewStyler extends Lambda implements Function1 {
    /**
     * One INSTANCE serves every caller because the function keeps no state.
     */
    public static final TextViewStyler INSTANCE = new TextViewStyler();

    public TextViewStyler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        // The boxed 16 feeds both side margins, each converted through DimensionUtils.dp.
        Integer margin = 16;
        SubscriptionUtils.setMargins(textView, DimensionUtils.dp(margin), DimensionUtils.dp(46), DimensionUtils.dp(margin), DimensionUtils.dp(30));
        SubscriptionUtils.setTextStyle(textView, 16.0f, R.color.text_main, 500);
        // 17 is Gravity.CENTER.
        textView.setGravity(17);
        return Unit.INSTANCE;
    }
}
