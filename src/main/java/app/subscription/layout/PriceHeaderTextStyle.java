/*
 * Styles a headline with the vip_headline string in 31sp opaque white (-1), bold sans-serif and
 * centered horizontally; it sets no margins or padding.
 */
package app.subscription.layout;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

/**
 * 白色粗体标题文本样式。
 */
public final class PriceHeaderTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final PriceHeaderTextStyle INSTANCE = new PriceHeaderTextStyle();

    public PriceHeaderTextStyle() {
        super(1);
    }

    @Override
    public Unit invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setText(R.string.vip_headline);
        textView.setTextSize(31.0f);
        textView.setTextColor(-1);
        // Style 1 is Typeface.BOLD, combined here with the sans-serif family.
        textView.setTypeface(Typeface.SANS_SERIF, 1);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        return Unit.INSTANCE;
    }
}
