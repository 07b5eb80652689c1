package app.subscription.layout;

import android.graphics.Typeface;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import com.cydetro.record.R;

public final class IconLabelStyleOne extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final IconLabelStyleOne INSTANCE = new IconLabelStyleOne();

    public IconLabelStyleOne() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        $this$textView.setText(R.string.vip_feature_recordings);
        $this$textView.setTextSize(13.0f);
        $this$textView.setTextColor(SubscriptionUtils.getThemeColor($this$textView, R.color.text_second));
        $this$textView.setTypeface(Typeface.SANS_SERIF);
        // The relative start slot moves the icon to the right in right-to-left locales, intrinsic
        // bounds keep the drawable's own size, and zeros leave the other sides empty.
        $this$textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_vip_feature_1, 0, 0, 0);
        $this$textView.setCompoundDrawablePadding(DimensionUtils.dpToPx(12));
        return Unit.INSTANCE;
    }
}
