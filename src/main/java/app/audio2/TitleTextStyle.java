/*
 * Styles a TextView as the guide title: title text, 28 sp, main text color, bold sans-serif.
 * Unlike the sibling styles, its generics make invoke return Unit directly.
 */
package app.audio2;

import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import com.cydetro.record.R;

public final class TitleTextStyle extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {

    public static final TitleTextStyle INSTANCE = new TitleTextStyle();

    public TitleTextStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object p1) {
        TextView view = (TextView)p1;
        // Throws on a null view before any setter runs.
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        view.setText(R.string.human_guide_title);
        view.setTextSize(28.0F);
        view.setTextColor(SubscriptionUtils.getThemeColor(view, R.color.text_main));
        view.setTypeface(Typeface.create("sans-serif", 1));
        return Unit.INSTANCE;
    }
}
