/*
 * Styles the about screen's title label with a top margin, the app name text, a 27sp size, the
 * theme's main text color and bold. The shared instance holds no state, so one object serves every
 * label it is invoked with.
 */
package app.more;

import app.util.DpConverter;
import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

/**
 * Applies the large bold title style to a TextView and returns Unit so it can be passed as a
 * one-argument Kotlin lambda.
 */
public final class AboutAppNameTextStyle extends Lambda implements Function1 {
    public static final AboutAppNameTextStyle instance = new AboutAppNameTextStyle();

    public AboutAppNameTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TextView textView = (TextView) o;
        // Only the second offset is non-zero: 20, converted through DpConverter for this view. The
        // trailing 13 is passed as given.
        SubscriptionUtils.setMarginsDefault(
            textView,
            0,
            DpConverter.toPx(textView, "$this$textView", 20),
            0,
            0,
            13
        );
        textView.setText(R.string.app_name);
        // The float setTextSize is in sp, so 27 follows the system font scale.
        textView.setTextSize(27.0f);
        textView.setTextColor(
            SubscriptionUtils.getThemeColor(textView, R.color.text_main)
        );
        // Passing the current typeface keeps its family and only adds bold; a null typeface still
        // yields a bold default.
        Typeface typeface = textView.getTypeface();
        textView.setTypeface(typeface, Typeface.BOLD);
        return Unit.INSTANCE;
    }
}
