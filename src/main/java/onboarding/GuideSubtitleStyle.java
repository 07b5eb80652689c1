/*
 * Styles a TextView as the guide subtitle: the guide_subtitle string at 20sp in white, with
 * DpConverter.toPx of 16 as the first margin argument and zero for the next three. It is stateless
 * and reached through its INSTANCE singleton.
 */
package onboarding;

import app.billing.util.SubscriptionUtils;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import com.cydetro.record.R;

public final class GuideSubtitleStyle extends Lambda implements Function1 {
    public static final GuideSubtitleStyle INSTANCE = new GuideSubtitleStyle();

    public GuideSubtitleStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.toPx(textView, "$this$textView", 16), 0, 0, 0, 14);
        textView.setText(R.string.guide_subtitle);
        textView.setTextSize(20.0f);
        textView.setTextColor(-1);
        return Unit.INSTANCE;
    }
}
