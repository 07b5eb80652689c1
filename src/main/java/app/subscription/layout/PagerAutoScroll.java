package app.subscription.layout;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class PagerAutoScroll implements Runnable {
    /**
     * Chooses a switch branch, but all three branches take the same step, so any int gives the
     * same result.
     */
    public final int kind;
    public final ViewPager2 pager;
    public final RatingsAdapter pagerAdapter;

    public PagerAutoScroll(ViewPager2 viewPager2, RatingsAdapter ratingsAdapter, int kind) {
        this.kind = kind;
        this.pager = viewPager2;
        this.pagerAdapter = ratingsAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        ViewPager2 viewPager2 = this.pager;
        RatingsAdapter ratingsAdapter = this.pagerAdapter;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewPager2, "$this_viewPager2");
                Intrinsics.checkNotNullParameter(ratingsAdapter, "$pagerAdapter");
                // With 5 items on page 4, the next index is (4 + 1) % 5 = 0, back to the first
                // page. An adapter with 0 items makes the modulo throw ArithmeticException; true
                // requests an animated scroll.
                viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % ratingsAdapter.getItemCount(), true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(viewPager2, "$this_viewPager2");
                Intrinsics.checkNotNullParameter(ratingsAdapter, "$pagerAdapter");
                viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % ratingsAdapter.getItemCount(), true);
                return;
            default:
                Intrinsics.checkNotNullParameter(viewPager2, "$this_viewPager2");
                Intrinsics.checkNotNullParameter(ratingsAdapter, "$pagerAdapter");
                viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % ratingsAdapter.getItemCount(), true);
                return;
        }
    }
}
