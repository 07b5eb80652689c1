/*
 * Sets up the ratings pager on a VipLayoutA page. It gets margins from the layout, a
 * RatingsAdapter, no over-scroll effect, and an auto-scroll runnable driven by an
 * AutoScrollPageCallback. If the pager is already attached, a DetachCleanupListener later removes
 * that runnable and callback; otherwise a DelayedAttachListener is given them.
 */
package app.subscription.layout;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.subscription.ui.VipLayoutA;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;

/**
 * 订阅页卡片轮播的初始化逻辑。
 */
public final class PagerSetup extends Lambda<Unit> implements Function1<ViewPager2, Unit> {
    public final VipLayoutA layout;

    public PagerSetup(VipLayoutA layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public Unit invoke(ViewPager2 viewPager2) {
        Intrinsics.checkNotNullParameter(viewPager2, "$this$viewPager2");
        // The same layout.margin is passed for both side values, as in SwitchButtonStyle.
        SubscriptionUtils.setMarginsDefault(viewPager2, this.layout.margin, DimensionUtils.dp(24), this.layout.margin, 0, 8);
        RatingsAdapter adapter = new RatingsAdapter();
        viewPager2.setAdapter(adapter);
        // The pager's first child gets OVER_SCROLL_NEVER, so dragging past the first or last page
        // shows no edge effect.
        viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The callback is given this runnable; both are later removed together.
        PagerAutoScroll runnable = new PagerAutoScroll(viewPager2, adapter, 2);
        AutoScrollPageCallback callback = new AutoScrollPageCallback(viewPager2, runnable);
        viewPager2.registerOnPageChangeCallback(callback);
        if (viewPager2.isAttachedToWindow() == true) {
            if (!viewPager2.isAttachedToWindow()) {
                viewPager2.removeCallbacks(runnable);
                viewPager2.unregisterOnPageChangeCallback(callback);
            } else {
                viewPager2.addOnAttachStateChangeListener(new DetachCleanupListener(viewPager2, viewPager2, runnable, callback));
            }
        } else {
            // The DelayedAttachListener receives the same pager, runnable and callback.
            viewPager2.addOnAttachStateChangeListener(new DelayedAttachListener(viewPager2, viewPager2, runnable, callback));
        }
        return Unit.INSTANCE;
    }
}
