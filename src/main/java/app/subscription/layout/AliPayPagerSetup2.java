/*
 * Sets up a ViewPager2 of ratings. It applies margins through SubscriptionUtils.setMarginsDefault,
 * attaches a RatingsAdapter, turns off overscroll, and registers a PagerPageCallback built around
 * a PagerAutoScroll runnable. It then adds either an AutoScrollDetachListener or an
 * AutoScrollAttachListener, depending on whether the pager is already attached.
 */
package app.subscription.layout;

import androidx.viewpager2.widget.ViewPager2;

import com.cydetro.record.subscription.ui.AliPayLayout;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AliPayPagerSetup2 extends Lambda<Unit> implements Function1<ViewPager2, Unit> {
   public final AliPayLayout layout;

   public AliPayPagerSetup2(AliPayLayout layout) {
      super(1);
      this.layout = layout;
   }

   @Override
   public final Unit invoke(ViewPager2 pager) {
      Intrinsics.checkNotNullParameter(pager, "$this$viewPager2");
      // horizontalPadding goes in the first and third margin slots and 24dp in the second.
      SubscriptionUtils.setMarginsDefault(pager, this.layout.horizontalPadding, DimensionUtils.dpToPx(24), this.layout.horizontalPadding, 0, 8);
      RatingsAdapter adapter = new RatingsAdapter();
      pager.setAdapter(adapter);
      // Mode 2 is View.OVER_SCROLL_NEVER, set on the pager's first child, so no edge glow shows at
      // either end.
      pager.getChildAt(0).setOverScrollMode(2);
      PagerAutoScroll autoScroll = new PagerAutoScroll(pager, adapter, 0);
      PagerPageCallback pageCallback = new PagerPageCallback(pager, autoScroll);
      pager.registerOnPageChangeCallback(pageCallback);
      // keeps the auto-scroll registered only while the pager is attached to a window
      if (pager.isAttachedToWindow()) {
         if (!pager.isAttachedToWindow()) {
            pager.removeCallbacks(autoScroll);
            pager.unregisterOnPageChangeCallback(pageCallback);
         } else {
            // Already attached, so only the detach side is left to handle.
            pager.addOnAttachStateChangeListener(new AutoScrollDetachListener(pager, pager, autoScroll, pageCallback));
         }
      } else {
         // Not yet attached, so wait for attachment before adding the detach cleanup.
         pager.addOnAttachStateChangeListener(new AutoScrollAttachListener(pager, pager, autoScroll, pageCallback));
      }

      return Unit.INSTANCE;
   }
}
