/*
 * Styles the terminate-sign title. It applies 16 sp, the main text colour and weight 600 through
 * setTextStyle, sets the title string fetched with getStringById, and turns off font padding.
 */
package app.more;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class TextStyleSetup extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final TextStyleSetup INSTANCE = new TextStyleSetup();

    public TextStyleSetup() {
        super(1);
    }

    @Override
    public final Unit invoke(Object p1) {
        TextView textView = (TextView) p1;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setTextStyle(textView, 16f, R.color.text_main, 600);
        textView.setText(SubscriptionUtils.getStringById(textView, R.string.terminate_sign_title));
        // Without font padding the extra space above and below the glyphs is gone, so the line
        // height fits the text tightly.
        textView.setIncludeFontPadding(false);
        return Unit.INSTANCE;
    }
}
