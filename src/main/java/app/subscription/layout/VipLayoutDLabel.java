/*
 * Styles the price label TextView for a VipLayoutD. The text comes from formatPrice(null), at 16
 * sp in gray SANS_SERIF, with 16 dp side padding and gravity 17, which is Gravity.CENTER. It drops
 * font padding, then applies ViewPaddingExt.applyPadding(view, 16). The text is fixed when invoke
 * runs, so a later price change needs the label restyled.
 */
package app.subscription.layout;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import app.util.DimensionUtils;
import app.widget.ViewPaddingExt;
import com.cydetro.record.subscription.ui.AbsVipLayout;
import com.cydetro.record.subscription.ui.VipLayoutD;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipLayoutDLabel extends Lambda<Unit> implements Function1<TextView, Unit> {

    public final VipLayoutD layout;

    public VipLayoutDLabel(VipLayoutD vipLayoutD) {
        super(1);
        this.layout = vipLayoutD;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        // the value is not used
        int ignored = AbsVipLayout.ZERO;
        view.setText(this.layout.formatPrice(null));
        view.setTextSize(16.0f);
        view.setTextColor(Color.parseColor("#6D6D72"));
        view.setTypeface(Typeface.SANS_SERIF);
        // Set before applyPadding(view, 16) runs, so any padding that call writes takes
        // precedence.
        view.setPadding(DimensionUtils.dpToPx(16), 0, DimensionUtils.dpToPx(16), 0);
        view.setGravity(17);
        // Removes the font's extra top and bottom spacing, so the 16 sp text sits tight in its box
        // and centres more exactly.
        view.setIncludeFontPadding(false);
        ViewPaddingExt.applyPadding(view, 16);
        return Unit.INSTANCE;
    }
}
