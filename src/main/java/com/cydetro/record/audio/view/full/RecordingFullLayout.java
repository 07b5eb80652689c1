/*
 * Shows a list with two icons in the top end corner and a font-size bar pinned to the bottom. The
 * list adapter is filled from TranslateManager.translateStateData on attach and emptied on detach.
 * The same LiveData is also observed for this view's lifecycle and passed to
 * FontSizeSelectionCallback. The font-size bar lives as long as this object but is a child only
 * while attached. Its progress is restored from the stored "full_text_size_progress" value and
 * reported to ProgressChangeCallback.
 */
package com.cydetro.record.audio.view.full;

import app.util.DimensionUtils;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.recordui.ActionButtonCallback;
import app.recordui.ChildrenFilterCallback;
import app.recordui.ContextCallback;
import app.recordui.FontSizeListAdapter;
import app.recordui.FontSizeSelectionCallback;
import app.recordui.LifecycleObserverAdapter;
import app.recordui.ProgressChangeCallback;
import app.recordui.RecyclerViewCallback;

import app.prefs.OnePennyFlag;

import kotlin.collections.CollectionsKt;

import androidx.core.view.ViewGroupKt;

import factory.ViewFactory;

import app.billing.util.SubscriptionUtils;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.Iterator;


import com.cydetro.record.widget.LifecycleViewGroup;

import speech.stream.TranslateManager;

import java.util.List;
import com.cydetro.record.R;

public final class RecordingFullLayout extends LifecycleViewGroup {
    public static final int DEFAULT_VALUE;

    /**
     * Field initializers run after super(context) and before the constructor body, so actionIcon
     * is created ahead of endIcon and the other views.
     */
    public final AppCompatImageView actionIcon = ViewFactory.imageView(this, 0, 0, new ActionButtonCallback(this), 7);

    public final AppCompatImageView endIcon;

    public final FontSizeListAdapter adapter;

    public final RecyclerView recyclerView;

    public final FontSizeBar fontSizeBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecordingFullLayout(Context context) {
        super(context);
        this.endIcon = ViewFactory.imageView(this, 0, 0, new ContextCallback(context), 7);
        FontSizeListAdapter fontSizeListAdapter = new FontSizeListAdapter();
        this.adapter = fontSizeListAdapter;
        this.recyclerView = ViewFactory.recyclerView(this, 0, 0, new RecyclerViewCallback(this), 7);
        FontSizeBar fontSizeBar = new FontSizeBar(context);
        // The bar is full width with a fixed 125dp height. It is not added as a child here, only
        // in onAttachedToWindow.
        fontSizeBar.setLayoutParams(new ViewGroup.LayoutParams(-1, DimensionUtils.dp(125)));
        fontSizeBar.setBackgroundColor(SubscriptionUtils.getThemeColor(fontSizeBar, R.color.bg_page));
        this.fontSizeBar = fontSizeBar;
        LiveData translations = TranslateManager.translateStateData;
        // observe is bound to this view's lifecycle, so the callback stops receiving values once
        // that lifecycle is destroyed.
        translations.observe(this, new LifecycleObserverAdapter(new FontSizeSelectionCallback(this)));
        // The listener is installed before setProgress so that a restored non-zero value reaches
        // ProgressChangeCallback. With the default of 0 the bar does not change and nothing is
        // reported.
        this.fontSizeBar.setOnProgressListener(new ProgressChangeCallback(this));
        this.fontSizeBar.setProgress(OnePennyFlag.getInt("full_text_size_progress", 0));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        List current = (List) TranslateManager.translateStateData.getValue();
        // toMutableList gives the adapter a new list copied from the current value, and a null
        // value becomes an empty list.
        List list = current != null ? CollectionsKt.toMutableList((java.util.Collection) current) : CollectionsKt.emptyList();
        this.adapter.submitList(list);
        // The font size bar is added on each attach, as onDetachedFromWindow removes it.
        addView(this.fontSizeBar);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        List emptyList = CollectionsKt.emptyList();
        this.adapter.submitList(emptyList);
        // The bar is removed on detach; onAttachedToWindow adds it back.
        removeView(this.fontSizeBar);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        AppCompatImageView endIcon = this.endIcon;
        SubscriptionUtils.layoutWithGravity(endIcon, 0, 0, 8388613);
        // actionIcon is offset from the end edge by endIcon's outer width, so it sits beside
        // endIcon on its start side.
        SubscriptionUtils.layoutWithGravity(this.actionIcon, SubscriptionUtils.getOuterWidth(endIcon), 0, 8388613);
        RecyclerView recycler = this.recyclerView;
        ViewGroup.LayoutParams layoutParams = recycler.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = null;
        }
        SubscriptionUtils.layoutWithGravity(recycler, 0, params != null ? params.topMargin : 0, 8388611);
        FontSizeBar bar = this.fontSizeBar;
        // The bar's top is the layout height minus its measured height, so its bottom meets this
        // view's bottom. For example, a height of 1600 and a 350-pixel bar put its top at 1250.
        SubscriptionUtils.layoutWithGravity(bar, 0, (b - t) - bar.getMeasuredHeight(), 8388611);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children that pass ChildrenFilterCallback are measured against the full spec. The
        // recycler view is then measured separately with reduced height.
        Sequence filtered = SequencesKt.filter(ViewGroupKt.getChildren(this), new ChildrenFilterCallback(this));
        Iterator childIterator = filtered.iterator();
        while (childIterator.hasNext()) {
            measureChild((View) childIterator.next(), widthMeasureSpec, heightMeasureSpec);
        }
        // The list leaves room for the font size bar at the bottom
        int offset = SubscriptionUtils.getOuterHeight(this.fontSizeBar);
        // heightUsed takes the bar's outer height out of the space the list may use. With a
        // 2000-pixel spec and a 350-pixel bar, the list gets at most 1650 pixels, less its own
        // vertical margins.
        measureChildWithMargins(this.recyclerView, widthMeasureSpec, 0, heightMeasureSpec, offset);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
