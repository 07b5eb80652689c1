/*
 * Stateless styler, shared through one instance, that shows the app name as a 20 sp bold title in
 * the main themed text color.
 */
package homeui;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.R;

public final class TitleTextStyler extends Lambda implements Function1 {
    public static final TitleTextStyler INSTANCE = new TitleTextStyler();

    public TitleTextStyler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setText(R.string.app_name);
        textView.setTextSize(20.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        // Passing the current typeface with style 1, Typeface.BOLD, keeps the font family and only
        // adds boldness.
        textView.setTypeface(textView.getTypeface(), 1);
        return Unit.INSTANCE;
    }
}
