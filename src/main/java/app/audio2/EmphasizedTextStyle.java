/*
 * Styles a TextView with the guide accuracy text. It sets margins from a DpConverter value of 8
 * plus 2 dp, then uses the brand-primary color at 14 sp in bold sans-serif. The single INSTANCE is
 * shared.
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

public final class EmphasizedTextStyle extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final EmphasizedTextStyle INSTANCE = new EmphasizedTextStyle();

    public EmphasizedTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        TextView view = (TextView)p1;
        SubscriptionUtils.setMarginsDefault(view, DpConverter.textMargin(view, "$this$textView", 8), 0, 0, DimensionUtils.dpToPx(2),  6);
        view.setText(R.string.human_guide_accuracy);
        view.setTextColor(SubscriptionUtils.getThemeColor(view, R.color.brand_primary));
        view.setTextSize(14.0F);
        // Style 1 is Typeface.BOLD.
        view.setTypeface(Typeface.create("sans-serif", 1));
        return Unit.INSTANCE;
    }
}
