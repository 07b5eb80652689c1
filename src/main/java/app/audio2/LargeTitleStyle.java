/*
 * Styles a TextView as the order-submitted heading. It sets margins from a DpConverter value of 28
 * and the main text color, at 24 sp in bold sans-serif, centered. The success icon sits above the
 * text with 16 dp between them.
 */
package app.audio2;

import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.util.DimensionUtils;

import app.util.DpConverter;
import com.cydetro.record.R;

public final class LargeTitleStyle extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final LargeTitleStyle INSTANCE = new LargeTitleStyle();

    public LargeTitleStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        TextView view = (TextView)p1;
        SubscriptionUtils.setMarginsDefault(view, 0, DpConverter.textMargin(view, "$this$textView", 28), 0,0, 13);
        view.setText(R.string.human_order_submitted);
        view.setTextColor(SubscriptionUtils.getThemeColor(view, R.color.text_main));
        view.setTextSize(24.0F);
        view.setTypeface(Typeface.create("sans-serif", 1));
        // Only the top slot gets a drawable, at its intrinsic size; 0 leaves the other three
        // empty.
        view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_submit_success, 0, 0);
        view.setCompoundDrawablePadding(DimensionUtils.dpToPx(16));
        // 17 is Gravity.CENTER.
        view.setGravity(17);
        return Unit.INSTANCE;
    }
}
