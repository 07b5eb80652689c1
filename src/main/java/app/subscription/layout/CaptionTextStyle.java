/*
 * Styles a TextView as a centred caption using the string given to the constructor. The text is 12
 * sp, opaque white (-1 is 0xFFFFFFFF), and uses gravity 17, which is Gravity.CENTER on both axes.
 */
package app.subscription.layout;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptionTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {

    /**
     * Captured once, so every view this instance styles gets the same string.
     */
    public final String text;

    public CaptionTextStyle(String str) {
        super(1);
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        view.setText(this.text);
        view.setTextSize(12.0f);
        view.setTextColor(-1);
        view.setGravity(17);
        return Unit.INSTANCE;
    }
}
