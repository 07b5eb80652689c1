/*
 * Styles a TextView as the file-share popup heading: it sets the popup title string, the main text
 * color and 20 sp, then makes the text bold.
 */
package app.home.views;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class HeadingTextStyle extends Lambda implements Function1 {
    public static final HeadingTextStyle INSTANCE = new HeadingTextStyle();

    public HeadingTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setText(SubscriptionUtils.getStringById(textView, R.string.file_share_trans_popup_title));
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        textView.setTextSize(20.0f);
        // Reusing the view's current typeface and adding only style 1 (bold) keeps any font family
        // set earlier. The title styles instead create a fresh sans-serif typeface.
        textView.setTypeface(textView.getTypeface(), 1);
        return Unit.INSTANCE;
    }
}
