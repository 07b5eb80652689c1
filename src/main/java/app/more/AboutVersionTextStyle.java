/*
 * Styles the version label below the title. It sets an 8-unit top margin, the "V"-prefixed text
 * from ProductTitles, a 14sp size and the theme's secondary text color.
 */
package app.more;

import app.util.DpConverter;
import android.content.Context;
import android.widget.TextView;

import app.BaseApplication;
import app.billing.util.SubscriptionUtils;
import app.format.ProductTitles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

/**
 * Styles the version line under the app name, filling its text from the application-wide context
 * rather than the view's own.
 */
public final class AboutVersionTextStyle extends Lambda implements Function1 {
    public static final AboutVersionTextStyle instance = new AboutVersionTextStyle();

    public AboutVersionTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TextView textView = (TextView) o;
        // Only the second offset is non-zero: 8, converted by DpConverter against this view. The
        // other offsets stay 0.
        SubscriptionUtils.setMarginsDefault(
            textView,
            0,
            DpConverter.toPx(textView, "$this$textView", 8),
            0,
            0,
            13
        );

        // The text comes from the application instance, so it follows that context's resources,
        // not any per-activity override.
        Context context = BaseApplication.getInstance();
        // When the package has no versionName, the label shows just "V".
        textView.setText(ProductTitles.format(context));

        textView.setTextSize(14.0f);
        textView.setTextColor(
            SubscriptionUtils.getThemeColor(textView, R.color.text_second)
        );
        return Unit.INSTANCE;
    }
}
