/*
 * Styles a TextView as the guide caption: DpConverter.toPx of 16 as its first margin argument and
 * zero for the next three, with the guide_caption string at 13sp in white. It is stateless, so the
 * one INSTANCE can serve any number of views.
 */
package onboarding;

import app.billing.util.SubscriptionUtils;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import com.cydetro.record.R;

public final class GuideCaptionStyle extends Lambda implements Function1 {
    public static final GuideCaptionStyle INSTANCE = new GuideCaptionStyle();

    public GuideCaptionStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.toPx(textView, "$this$textView", 16), 0, 0, 0, 14);
        textView.setText(R.string.guide_caption);
        textView.setTextSize(13.0f);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        textView.setTextColor(-1);
        return Unit.INSTANCE;
    }
}
