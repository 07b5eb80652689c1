/*
 * Kotlin function object that configures the transcription ViewPager2 inside a CoordinatorLayout.
 * The pager fills its parent, scrolls beneath the app bar and ignores swipes. It gets an adapter
 * built from the layout's page types, keeps every page alive, and registers the page listener.
 */
package app.audio.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.cydetro.record.play.TranscriptionContentLayout;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.summary.SummaryPagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class TranscriptionPagerSetup extends Lambda implements Function1 {
    public final TranscriptionContentLayout layout;

    public TranscriptionPagerSetup(TranscriptionContentLayout transcriptionContentLayout) {
        super(1);
        this.layout = transcriptionContentLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewPager2 viewPager2 = (ViewPager2) obj;
        Intrinsics.checkNotNullParameter(viewPager2, "$this$viewPager2");
        CoordinatorLayout.LayoutParams coordinatorLayoutParams = new CoordinatorLayout.LayoutParams(-1, -1);
        // ScrollingViewBehavior positions the pager below the AppBarLayout and couples its
        // scrolling to the bar.
        coordinatorLayoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        viewPager2.setLayoutParams(coordinatorLayoutParams);
        // With swiping off, only code can change the current page.
        viewPager2.setUserInputEnabled(false);
        TranscriptionContentLayout transcriptionContentLayout = this.layout;
        Iterable list = transcriptionContentLayout.pageTypes;
        // Each TabItem is mapped to its type in list order, so adapter page i matches tab i. The
        // 10 is only a capacity hint used when the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((TabItem) it.next()).type);
        }
        viewPager2.setAdapter(new SummaryPagerAdapter(arrayList));
        // A limit equal to the page count keeps every page created. pageTypes must be non-empty,
        // because ViewPager2 rejects a limit of 0.
        viewPager2.setOffscreenPageLimit(transcriptionContentLayout.pageTypes.size());
        viewPager2.registerOnPageChangeCallback(new TranscriptionPageListener(transcriptionContentLayout));
        return Unit.INSTANCE;
    }
}
