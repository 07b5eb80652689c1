package app.subscription.layout;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Styles a centred caption like CaptionTextStyle, but takes an optional text size. The text is the
 * constructor's string, in opaque white, with gravity 17, which is Gravity.CENTER.
 */
public final class SizedTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {

    public final String text;

    public final Float textSize;

    public SizedTextStyle(String str, Float size) {
        super(1);
        this.text = str;
        this.textSize = size;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        view.setText(this.text);
        Float size = this.textSize;
        // A null size falls back to 12 sp. For example, new SizedTextStyle(s, null) matches
        // CaptionTextStyle, while passing 16f gives 16 sp text.
        view.setTextSize(size != null ? size.floatValue() : 12.0f);
        view.setTextColor(-1);
        view.setGravity(17);
        return Unit.INSTANCE;
    }
}
