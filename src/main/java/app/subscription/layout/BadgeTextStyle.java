/*
 * Applies one fixed badge look to a text view: the free-trial label in white 12sp with a crown
 * icon on its left and 8dp between them, then hides it.
 */
package app.subscription.layout;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import com.cydetro.record.R;

/**
 * 带图标的徽标文本样式，默认隐藏。
 */
public final class BadgeTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    /**
     * Shared instance; invoke keeps no state, so one object serves every view.
     */
    public static final BadgeTextStyle INSTANCE = new BadgeTextStyle();

    public BadgeTextStyle() {
        super(1);
    }

    @Override
    public Unit invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        SubscriptionUtils.setMarginsDefault(textView, 0, DimensionUtils.dp(8), 0, 0, 13);
        textView.setText(R.string.free_trial_badge);
        textView.setTextSize(12.0f);
        // -1 is the int 0xFFFFFFFF, opaque white.
        textView.setTextColor(-1);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Removes the font's extra top and bottom padding from the view's height.
        textView.setIncludeFontPadding(false);
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_badge_crown, 0, 0, 0);
        textView.setCompoundDrawablePadding(DimensionUtils.dp(8));
        // GONE also takes the view out of layout, so it uses no space until its visibility
        // changes.
        textView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
