/*
 * Prepares the recording_hint_saved label as faint 12sp text in the main colour at 30% opacity,
 * and hides it from the start.
 */
package audioview;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class HiddenFaintLabelStyle extends Lambda implements Function1 {
    public static final HiddenFaintLabelStyle INSTANCE = new HiddenFaintLabelStyle();

    public HiddenFaintLabelStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setTextSize(12.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, R.color.text_main));
        textView.setText(R.string.recording_hint_saved);
        textView.setAlpha(0.3f);
        // 8 is View.GONE: the label takes no space and stays hidden unless its visibility is
        // changed later.
        textView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
