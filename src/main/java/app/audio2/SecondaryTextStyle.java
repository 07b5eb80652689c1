/*
 * Styles a TextView with the guide's checked text. It sets margins from a DpConverter value of 8
 * and the secondary guide color, at 12 sp in regular sans-serif. The single INSTANCE is shared.
 */
package app.audio2;

import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.util.DpConverter;
import com.cydetro.record.R;

public final class SecondaryTextStyle extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final SecondaryTextStyle INSTANCE = new SecondaryTextStyle();

    public SecondaryTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        TextView view = (TextView)p1;
        SubscriptionUtils.setMarginsDefault(view, DpConverter.textMargin(view, "$this$textView", 8), 0, 0,0,  14);
        view.setText(R.string.human_guide_checked);
        view.setTextColor(SubscriptionUtils.getThemeColor(view, R.color.text_secondary_guide));
        view.setTextSize(12.0F);
        // Style 0 is Typeface.NORMAL.
        view.setTypeface(Typeface.create("sans-serif", 0));
        return Unit.INSTANCE;
    }
}
