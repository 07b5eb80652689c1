/*
 * Configures a ViewPager2 for an AliPayLayoutB: margins from the layout's sideMargin with a 24 dp
 * top, a RatingsAdapter, and timed auto-advance. PagerAutoScroller posts the PagerAutoScroll
 * runnable after each page selection. Attach-state listeners tie that callback to the pager's time
 * in a window. PagerDetachListener removes the runnable and the callback on detach.
 * PagerAttachListener delays adding that detach listener until the pager first attaches.
 */
package app.subscription.layout;

import androidx.viewpager2.widget.ViewPager2;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import com.cydetro.record.subscription.ui.AliPayLayoutB;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AliPayPagerSetup extends Lambda<Unit> implements Function1<ViewPager2, Unit> {

    public final AliPayLayoutB layout;

    public AliPayPagerSetup(AliPayLayoutB aliPayLayoutB) {
        super(1);
        this.layout = aliPayLayoutB;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ViewPager2 viewPager2) {
        ViewPager2 pager = viewPager2;
        Intrinsics.checkNotNullParameter(pager, "$this$viewPager2");
        SubscriptionUtils.setMarginsDefault(pager, this.layout.sideMargin, DimensionUtils.dpToPx(24), this.layout.sideMargin, 0, 8);
        RatingsAdapter ratingsAdapter = new RatingsAdapter();
        pager.setAdapter(ratingsAdapter);
        // Child 0 of a ViewPager2 is its inner RecyclerView. Mode 2 is OVER_SCROLL_NEVER, so no
        // edge glow appears at the first or last page.
        pager.getChildAt(0).setOverScrollMode(2);
        // The same runnable instance goes to the callback and to both listeners, so
        // removeCallbacks in the cleanup path matches what postDelayed queued.
        PagerAutoScroll pagerAutoScroll = new PagerAutoScroll(pager, ratingsAdapter, 1);
        PagerAutoScroller pagerAutoScroller = new PagerAutoScroller(pager, pagerAutoScroll);
        pager.registerOnPageChangeCallback(pagerAutoScroller);
        // An attached pager gets its detach cleanup listener at once. A detached one first waits
        // for attachment through PagerAttachListener, which then adds the same detach listener.
        if (pager.isAttachedToWindow()) {
            if (!pager.isAttachedToWindow()) {
                pager.removeCallbacks(pagerAutoScroll);
                pager.unregisterOnPageChangeCallback(pagerAutoScroller);
            } else {
                pager.addOnAttachStateChangeListener(new PagerDetachListener(pager, pager, pagerAutoScroll, pagerAutoScroller));
            }
        } else {
            pager.addOnAttachStateChangeListener(new PagerAttachListener(pager, pager, pagerAutoScroll, pagerAutoScroller));
        }
        return Unit.INSTANCE;
    }
}
