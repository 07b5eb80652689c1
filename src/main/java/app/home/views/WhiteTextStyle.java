/*
 * Sets a TextView to white text (-1, the ARGB value 0xFFFFFFFF) at 16 sp after a not-null check on
 * the receiver. Text, font and margins stay as they were.
 */
package app.home.views;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WhiteTextStyle extends Lambda implements Function1 {
    public static final WhiteTextStyle INSTANCE = new WhiteTextStyle();

    public WhiteTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setTextColor(-1);
        textView.setTextSize(16.0f);
        return Unit.INSTANCE;
    }
}
