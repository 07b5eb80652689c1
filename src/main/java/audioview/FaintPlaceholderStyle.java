/*
 * Shows the recording_hint_speak hint as 12sp text in the main text colour, dimmed through a view
 * alpha of 0.3 rather than through a lighter colour.
 */
package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class FaintPlaceholderStyle extends Lambda implements Function1 {
    public static final FaintPlaceholderStyle INSTANCE = new FaintPlaceholderStyle();

    public FaintPlaceholderStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setTextSize(12.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        textView.setText(R.string.recording_hint_speak);
        // The alpha applies to the whole view, so anything drawn in it is faded too.
        textView.setAlpha(0.3f);
        return Unit.INSTANCE;
    }
}
