/*
 * Styles the headline TextView: vip_headline text at 31 sp, opaque white, bold SANS_SERIF, centred
 * horizontally. The shared INSTANCE holds no state and can style any number of views.
 */
package app.subscription.layout;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class LargeTitleStyle extends Lambda<Unit> implements Function1<TextView, Unit> {

    public static final LargeTitleStyle INSTANCE = new LargeTitleStyle();

    public LargeTitleStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        view.setText(R.string.vip_headline);
        view.setTextSize(31.0f);
        view.setTextColor(-1);
        // Style 1 is Typeface.BOLD.
        view.setTypeface(Typeface.SANS_SERIF, 1);
        // Gravity 1 is CENTER_HORIZONTAL, so wrapped lines centre across the width and stay
        // top-aligned.
        view.setGravity(1);
        return Unit.INSTANCE;
    }
}
