package app.subscription.layout;

import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class BigTitleStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final BigTitleStyle INSTANCE = new BigTitleStyle();

    public BigTitleStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        $this$textView.setText(R.string.vip_headline);
        $this$textView.setTextSize(31.0f);
        // The color is looked up from the view through SubscriptionUtils.getThemeColor instead of
        // being a fixed value.
        $this$textView.setTextColor(SubscriptionUtils.getThemeColor($this$textView, R.color.text_second));
        $this$textView.setTypeface(Typeface.SANS_SERIF);
        // Gravity 1 is CENTER_HORIZONTAL.
        $this$textView.setGravity(1);
        return Unit.INSTANCE;
    }
}
