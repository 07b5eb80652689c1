/*
 * Shows the recording_hint_auto hint as 12sp text in the main text colour, faded to 30% opacity so
 * that it stays in the background.
 */
package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class FaintLabelStyle extends Lambda implements Function1 {
    public static final FaintLabelStyle INSTANCE = new FaintLabelStyle();

    public FaintLabelStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setTextSize(12.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        textView.setText(R.string.recording_hint_auto);
        // Alpha 0.3 applies to the whole view, so the theme colour itself is left unchanged.
        textView.setAlpha(0.3f);
        return Unit.INSTANCE;
    }
}
