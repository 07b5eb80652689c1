/*
 * Styles a TextView as a white 17 sp title with font weight 600. Its first margin value goes
 * through DpConverter from 12 dp.
 */
package app.home.views;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;

public final class TitleTextStyle extends Lambda implements Function1 {
    public static final TitleTextStyle INSTANCE = new TitleTextStyle();

    public TitleTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        final TextView textView = (TextView) obj;
        SubscriptionUtils.setMarginsDefault(textView, DpConverter.dpForText(textView, "$this$textView", 12), 0, 0, 0, 14);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        textView.setTextColor(-1);
        textView.setTextSize(17.0f);
        SubscriptionUtils.setFontWeight(textView, 600);
        return Unit.INSTANCE;
    }
}
