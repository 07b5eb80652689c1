package app.subscription.layout;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class DimmedHintStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final DimmedHintStyle INSTANCE = new DimmedHintStyle();

    public DimmedHintStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        $this$textView.setTextSize(14.0f);
        $this$textView.setTextColor(SubscriptionUtils.getThemeColor($this$textView, R.color.text_third));
        // The 0.5 alpha multiplies with any alpha already in the theme color, so the text ends up
        // dimmer than the color alone.
        $this$textView.setAlpha(0.5f);
        $this$textView.setText(R.string.cancel_anytime);
        // Gravity 1 is CENTER_HORIZONTAL.
        $this$textView.setGravity(1);
        return Unit.INSTANCE;
    }
}
