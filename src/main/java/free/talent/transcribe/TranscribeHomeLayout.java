/*
 * Builds and positions the transcription home screen. The top row holds a setting icon, a centred
 * title and a search icon. Below it sit an optional recording banner, a thin divider and the
 * record list, and a bottom more-panel sits on the bottom edge. The constructor creates these
 * views, hooks up the visibility and scroll observers, and gives the list a 0.5 dp line between
 * rows. onMeasure gives the list the height that remains after the top stack and the panel's peek
 * height. onLayout then stacks the top views from the setting icon's top margin downward and
 * aligns the rest against the setting icon and the bottom edge.
 */
package free.talent.transcribe;

import homeui.ColorBackgroundInit;
import homeui.FunctionObserverWrapper;
import homeui.NonRecordListPredicate;
import homeui.RecordListScrollListener;
import homeui.RecordVisibilityObserver;
import homeui.SearchIconInit;
import homeui.SettingIconInit;
import homeui.TitleTextStyler;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.Iterator;
import com.cydetro.record.R;

import app.util.DimensionUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetro.record.AbsAudioHomeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;

public final class TranscribeHomeLayout extends AbsAudioHomeLayout {

    public final AppCompatImageView settingIcon;

    public final AppCompatTextView title;

    public final AppCompatImageView searchIcon;

    public final View divider;

    public final BottomMoreLayout moreLayout;

    public TranscribeHomeLayout(Context context) {

        super(context);

        Intrinsics.checkNotNullParameter(context, "context");

        AppCompatImageView settingView = ViewFactory.addImageView(this, 0, 0, new SettingIconInit(context), 7);

        this.settingIcon = settingView;

        AppCompatTextView titleView = ViewFactory.addTextView(this, 0, 0, TitleTextStyler.INSTANCE, 7);

        this.title = titleView;

        AppCompatImageView searchView = ViewFactory.addImageView(this, 0, 0, new SearchIconInit(context), 7);

        this.searchIcon = searchView;

        // The divider is 0.5 dp tall, and its height with margins is part of the fixed top stack
        // that onMeasure subtracts from the list.
        this.divider = ViewFactory.addView(this, -1, DimensionUtils.dpToPx(0.5d), ColorBackgroundInit.INSTANCE);

        BottomMoreLayout bottomMoreLayout = new BottomMoreLayout(context);

        addView(bottomMoreLayout);

        this.moreLayout = bottomMoreLayout;

        // This layout serves as the lifecycle owner, so visibility updates reach
        // RecordVisibilityObserver only while the layout's lifecycle allows it.
        getViewModel().recordVisibility.observe(this, new FunctionObserverWrapper(new RecordVisibilityObserver(this)));

        // The object from getTransViewModel is registered on this layout's lifecycle, so it
        // receives this layout's lifecycle events.
        getLifecycle().addObserver(getTransViewModel());

        RecyclerView recordList = getRecordList();

        RecordListScrollListener recordListScrollListener = new RecordListScrollListener(this);

        recordList.addOnScrollListener(recordListScrollListener);

        // setShape(0) is GradientDrawable.RECTANGLE. DividerItemDecoration uses the drawable's
        // intrinsic height, which setSize makes 0.5 dp, as the gap drawn between rows.
        GradientDrawable r = new GradientDrawable();

        // 矩形
        r.setShape(0);

        r.setColor(SubscriptionUtils.getColor(this, R.color.item_divine));

        r.setSize(0, DimensionUtils.dpToPx(0.5d));

        RecyclerView recyclerView = getRecordList();

        // Orientation 1 equals DividerItemDecoration.VERTICAL, which draws the line under each
        // item.
        DividerItemDecoration decoration = new DividerItemDecoration(context, 1);

        decoration.setDrawable(r);

        recyclerView.addItemDecoration(decoration);

    }

    /**
     * Collapses the bottom panel after the base class has handled the detach.
     */
    @Override
    public final void onDetachedFromWindow() {

        super.onDetachedFromWindow();

        moreLayout.collapse();

    }

    /**
     * Ignores the bounds passed in and places children from this layout's own measured size.
     * paramInt1 and paramInt3 are reused as scratch values, so they no longer hold the bounds.
     */
    @Override
    public final void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {

        ViewGroup.LayoutParams layoutParams = settingIcon.getLayoutParams();

        ViewGroup.MarginLayoutParams marginLayoutParams;

        int i;

        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {

            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;

        } else {

            marginLayoutParams = null;

        }

        // i is the running top offset. It starts at the setting icon's top margin, or at 0 when
        // the layout params carry no margins.
        if (marginLayoutParams != null) {

            i = marginLayoutParams.topMargin;

        } else {

            i = 0;

        }

        // Each view is placed at i plus its own top margin, and i then grows by that view's height
        // with margins. Example: with an icon top margin of 8, the icon's top lands at 16. If the
        // icon's height with margins is 48, no banner is present and the divider has no margin,
        // the divider's top is 56.
        for (View view : ArraysKt.asList(new View[]{settingIcon, getRecordingBanner(), divider, getRecordList()})) {

            // Null entries are skipped and add no height.
            if (view != null) {

                ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();

                ViewGroup.MarginLayoutParams marginLayoutParams1;

                if (layoutParams1 instanceof ViewGroup.MarginLayoutParams) {

                    marginLayoutParams1 = (ViewGroup.MarginLayoutParams) layoutParams1;

                } else {

                    marginLayoutParams1 = null;

                }

                int j;

                if (marginLayoutParams1 != null) {

                    j = marginLayoutParams1.leftMargin;

                } else {

                    j = 0;

                }

                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();

                ViewGroup.MarginLayoutParams marginLayoutParams2;

                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {

                    marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;

                } else {

                    marginLayoutParams2 = null;

                }

                if (marginLayoutParams2 != null) {

                    paramInt3 = marginLayoutParams2.topMargin;

                } else {

                    paramInt3 = 0;

                }

                // The last argument equals Gravity.START, and j, the left margin, is the
                // horizontal offset.
                SubscriptionUtils.layout(view, j, i + paramInt3, 8388611);
                // 这个判断有点奇怪..
                if (view != null) {

                    paramInt3 = SubscriptionUtils.heightWithMargins(view);

                } else {

                    paramInt3 = 0;

                }

                i += paramInt3;

            }

        }

        View view = settingIcon;

        int j = SubscriptionUtils.centerY(view);

        AppCompatTextView appCompatTextView = title;

        int k = SubscriptionUtils.halfHeight(appCompatTextView);

        // Top equals the setting icon's centre minus half the title's height, so both share a
        // vertical centre. For example, a centre of 40 and a half height of 12 give a top of 28.
        // The value 1 equals Gravity.CENTER_HORIZONTAL.
        SubscriptionUtils.layout(appCompatTextView, 0, j - k, 1);

        AppCompatImageView recordListViewAppCompatImageView = searchIcon;

        ViewGroup.LayoutParams layoutParams2 = recordListViewAppCompatImageView.getLayoutParams();

        ViewGroup.MarginLayoutParams marginLayoutParams3;

        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {

            marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams2;

        } else {

            marginLayoutParams3 = null;

        }

        if (marginLayoutParams3 != null) {

            // The search icon's end margin becomes its offset for Gravity.END (8388613), and it is
            // centred on the setting icon the same way as the title.
            paramInt3 = marginLayoutParams3.getMarginEnd();

        } else {

            paramInt3 = 0;

        }

        k = SubscriptionUtils.centerY(view);

        j = SubscriptionUtils.halfHeight(recordListViewAppCompatImageView);


        SubscriptionUtils.layout(recordListViewAppCompatImageView, paramInt3, k - j, 8388613);

        View moreView = moreLayout;

        ViewGroup.LayoutParams layoutParams3 = moreView.getLayoutParams();

        ViewGroup.MarginLayoutParams marginLayoutParams4;

        if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {

            marginLayoutParams4 = (ViewGroup.MarginLayoutParams) layoutParams3;

        } else {

            marginLayoutParams4 = null;

        }

        if (marginLayoutParams4 != null) {

            paramInt1 = marginLayoutParams4.getMarginStart();

        } else {

            paramInt1 = 0;

        }

        // The panel's top is this layout's measured height minus the panel's own height, so their
        // bottoms meet. For example, 800 and 120 put it at 680, offset by its start margin.
        k = getMeasuredHeight();

        j = moreView.getMeasuredHeight();

        SubscriptionUtils.layout(moreView, paramInt1, k - j, 8388611);

    }

    /**
     * The incoming specs are used for every child and passed unchanged to setMeasuredDimension.
     */
    @Override
    public final void onMeasure(int paramInt1, int paramInt2) {

        int usedHeight = 0;

        // First pass: each child accepted by the predicate is measured with the full specs.
        Sequence childSequence = SequencesKt.filter(ViewGroupKt.getChildren(this), new NonRecordListPredicate(this));

        Iterator childIterator = childSequence.iterator();



        while (childIterator.hasNext()) {

            measureChild((View) childIterator.next(), paramInt1, paramInt2);

        }

        for (View view : ArraysKt.asList(new View[]{settingIcon, getRecordingBanner(), divider})) {

            usedHeight += SubscriptionUtils.heightWithMargins(view);

        }

        // The list is measured with no width used and with the height of the top stack plus the
        // peek height, truncated to int, already used. Example: stack 48 + 60 + 1 and peek 96.7
        // give 205.
        int heightUsed = usedHeight + (int) moreLayout.getPeekHeight();

        measureChildWithMargins(getRecordList(), paramInt1, 0, paramInt2, heightUsed);

        setMeasuredDimension(paramInt1, paramInt2);

    }
}
