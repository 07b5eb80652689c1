/*
 * Builds a selector panel with a title row, an action text view and a list under them. Both the
 * title and the action view are placed at offset 0,0. onMeasure measures the children that
 * IsNotLayoutViewFilter passes, then gives the list only the height left below the title. onLayout
 * puts the list just under the title's bottom edge. The item callback starts as NoOpItemAction and
 * is replaced through setOnItemSelected, and setTitle turns a string resource id into the title
 * text.
 */
package com.cydetro.record.language;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.language.EmptyTextStyle;
import app.language.IsNotLayoutViewFilter;
import app.language.NoOpItemAction;
import app.language.RecyclerViewConfigurator;
import app.language.ReloadTextViewInit;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.util.DimensionUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetro.record.widget.BaseSheetLayout;

public final class LanguageSelectorLayout extends BaseSheetLayout {

    public static final int DEFAULT_FLAGS = 0;
    public final AppCompatTextView actionButton;

    /**
     * Never null: it starts as NoOpItemAction and setOnItemSelected rejects null.
     */
    public Function1 itemSelectedListener;
    public final RecyclerView listView;

    public final AppCompatTextView titleView;

    public LanguageSelectorLayout(final Context context) {
        super(context);
        this.itemSelectedListener = NoOpItemAction.INSTANCE;

        // The 56dp height is converted to pixels once here and shared by the title and the action
        // view.
        final int height = DimensionUtils.dp(56);
        this.titleView = ViewFactory.createTextView(this, -1, height, EmptyTextStyle.INSTANCE, 4);
        this.actionButton = ViewFactory.createTextView(this, -2, height, new ReloadTextViewInit(this), 4);
        this.listView = ViewFactory.createRecyclerView(this, 0, 0, new RecyclerViewConfigurator(context), 7);
    }

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        final View titleView = this.titleView;
        SubscriptionUtils.layoutStart(titleView, 0, 0);
        SubscriptionUtils.layoutStart(this.actionButton, 0, 0);
        final View listView = this.listView;
        // The list's top is the title's bottom plus the list's own top margin, so a title ending
        // at 168 px with a 12 px margin puts the list at 180.
        final int bottom = titleView.getBottom();
        final ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        int topMargin;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            topMargin = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
        } else {
            topMargin = 0;
        }
        SubscriptionUtils.layoutWithGravity(listView, 0, bottom + topMargin, 8388611);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final Sequence of = SequencesKt.filter(ViewGroupKt.getChildren(this), new IsNotLayoutViewFilter(this));
        final Iterator iterator = of.iterator();
        while (iterator.hasNext()) {
            this.measureChild((View) iterator.next(), widthMeasureSpec, heightMeasureSpec);
        }
        // Passing the title's outer height as heightUsed limits the list to the space below the
        // title. This call runs after the loop, so its size is the one the list keeps.
        this.measureChildWithMargins(this.listView, widthMeasureSpec, 0, heightMeasureSpec, SubscriptionUtils.getOuterHeight(this.titleView));
        // The sheet is sized to 90% of the value returned for this layout.
        this.setMeasuredDimension(widthMeasureSpec, View.resolveSize((int) (ViewFactory.getParentHeight(this) * 0.9), heightMeasureSpec));
    }

    public final void setOnItemSelected(final Function1 itemSelectedListener) {
        // A null listener throws, and the exception names the parameter onItemSelected.
        Intrinsics.checkNotNullParameter(itemSelectedListener, "onItemSelected");
        this.itemSelectedListener = itemSelectedListener;
    }

    public final void setTitle(final int n) {
        // The id is turned into text by SubscriptionUtils.getStringById before it is shown.
        this.titleView.setText(SubscriptionUtils.getStringById(this, n));
    }
}
