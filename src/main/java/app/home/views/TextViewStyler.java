/*
 * Styles the empty-state text view used by RecordAdapter: centered, in the text_fourth theme
 * color, at size 16, showing the no_transcript_yet message. Outside variant 3, a 24 dp icon is
 * placed above the text.
 */
package app.home.views;

import android.widget.TextView;

import app.BaseApplication;
import kotlin.Unit;
import app.util.DimensionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class TextViewStyler extends Lambda implements Function1 {
    public static final TextViewStyler INSTANCE = new TextViewStyler();

    public TextViewStyler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        TextView textView = (TextView) value;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        if (BaseApplication.getInstance().getVariant() != 3) {
            SubscriptionUtils.setDrawableTop(textView, R.drawable.ic_empty_sentences, DimensionUtils.dp(24));
        }

        // 17 is Gravity.CENTER, which centers the text both horizontally and vertically.
        textView.setGravity(17);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_fourth));
        // setTextSize(float) takes scaled pixels, so the size follows the user's font scale.
        textView.setTextSize(16.0F);
        textView.setText(R.string.no_transcript_yet);
        return Unit.INSTANCE;
    }
}
