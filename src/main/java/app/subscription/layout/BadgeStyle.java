package app.subscription.layout;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class BadgeStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final BadgeStyle INSTANCE = new BadgeStyle();

    public BadgeStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        SubscriptionUtils.setMarginsDefault($this$textView, 0, DimensionUtils.dpToPx(-5), DimensionUtils.dpToPx(-5), 0, 9);
        $this$textView.setBackgroundResource(R.drawable.bg_premium_badge);
        // Style 1 is Typeface.BOLD.
        $this$textView.setTypeface(Typeface.create("sans-serif", 1));
        $this$textView.setTextColor(Color.parseColor("#714514"));
        $this$textView.setTextSize(12.0f);
        // Gravity 17 is Gravity.CENTER.
        $this$textView.setGravity(17);
        // 8 is View.GONE, so the badge takes no space until it is made visible.
        $this$textView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
