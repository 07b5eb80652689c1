package app.subscription.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import audio.limit.FileQuota;
import com.cydetro.record.R;

public final class PriceTitleStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Context context;

    public PriceTitleStyle(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        // FileQuota.vipLimit is read when the block runs, so a later change is not shown until the
        // block runs again.
        $this$textView.setText(this.context.getString(R.string.vip_minutes_title, new Object[]{FileQuota.vipLimit.monthLimit}));
        $this$textView.setTextSize(21.0f);
        $this$textView.setTextColor(SubscriptionUtils.getThemeColor($this$textView, R.color.text_second));
        // The medium weight comes from the "sans-serif-medium" family name; style 0 is
        // Typeface.NORMAL, so no bold is added on top.
        $this$textView.setTypeface(Typeface.create("sans-serif-medium", 0));
        // Gravity 1 is CENTER_HORIZONTAL.
        $this$textView.setGravity(1);
        return Unit.INSTANCE;
    }
}
