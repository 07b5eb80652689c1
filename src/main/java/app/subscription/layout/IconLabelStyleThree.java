package app.subscription.layout;

import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;

/**
 * Styling block for the third icon-label row. Only its text and icon resources differ from the
 * other two.
 */
public final class IconLabelStyleThree extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final IconLabelStyleThree INSTANCE = new IconLabelStyleThree();

    public IconLabelStyleThree() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        $this$textView.setText(2131821059);
        $this$textView.setTextSize(13.0f);
        $this$textView.setTextColor(SubscriptionUtils.getThemeColor($this$textView, 2131100458));
        $this$textView.setTypeface(Typeface.SANS_SERIF);
        $this$textView.setCompoundDrawablesRelativeWithIntrinsicBounds(2131231019, 0, 0, 0);
        // Keep the 12dp icon gap equal to the sibling rows.
        $this$textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(12));
        return Unit.INSTANCE;
    }
}
