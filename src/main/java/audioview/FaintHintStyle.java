/*
 * Shows the pause hint, recording_hint_pause, as 12sp text in the main colour, drawn at 30%
 * opacity so that it reads as faint.
 */
package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class FaintHintStyle extends Lambda implements Function1 {
    public static final FaintHintStyle INSTANCE = new FaintHintStyle();

    public FaintHintStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setTextSize(12.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        textView.setText(R.string.recording_hint_pause);
        // Alpha 0.3 applies to the whole view, text included, without changing the theme colour.
        textView.setAlpha(0.3f);
        return Unit.INSTANCE;
    }
}
