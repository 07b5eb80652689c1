/*
 * Styles a TextView as a medium-weight secondary label: text_second theme color, 14 sp, and the
 * sans-serif-medium family with style 0 (normal), since that family supplies the weight. It sets
 * no text or margins.
 */
package app.home.views;

import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class MediumLabelStyle extends Lambda implements Function1 {
    public static final MediumLabelStyle INSTANCE = new MediumLabelStyle();

    public MediumLabelStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_second));
        textView.setTextSize(14.0f);
        textView.setTypeface(Typeface.create("sans-serif-medium", 0));
        return Unit.INSTANCE;
    }
}
