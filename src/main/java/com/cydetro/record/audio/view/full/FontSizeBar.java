/*
 * Builds a font-size control with a caption label above a seek bar and two side labels, one for
 * small text and one for large text. The constructor creates all four children. onMeasure sizes
 * each child inside its margins. onLayout places the caption and the bar from the top, then aligns
 * the side labels with the bar's vertical center. Callers set the value with setProgress and
 * receive changes through the function given to setOnProgressListener.
 */
package com.cydetro.record.audio.view.full;

import app.util.DimensionUtils;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.functions.Function1;


import app.recordui.LargeLabelText;
import app.recordui.SeekBarListenerAdapter;
import app.recordui.SmallLabelText;
import app.recordui.StartLabelText;

import factory.ViewFactory;

import app.billing.util.SubscriptionUtils;

import java.util.Iterator;
import com.cydetro.record.R;

public final class FontSizeBar extends ViewGroup {
    public final AppCompatTextView startLabel;
    public final AppCompatTextView leftLabel;
    public final AppCompatTextView rightLabel;
    public final SeekBar seekBar;

    public FontSizeBar(Context context) {
        super(context);
        this.startLabel = ViewFactory.textView(this, 0, 0, StartLabelText.INSTANCE, 7);
        this.leftLabel = ViewFactory.textView(this, 0, 0, SmallLabelText.INSTANCE, 7);
        this.rightLabel = ViewFactory.textView(this, 0, 0, LargeLabelText.INSTANCE, 7);
        // The bar matches the parent's width less 78dp on each side, so a 360dp-wide control gives
        // a 204dp bar. Its 59dp top margin is reused in onLayout as its y position.
        SeekBar sb = new SeekBar(context, null, 0, R.style.AppSeekBar);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        params.setMargins(DimensionUtils.dp(78), DimensionUtils.dp(59), DimensionUtils.dp(78), DimensionUtils.dp(46));
        sb.setLayoutParams(params);
        addView(sb);
        this.seekBar = sb;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        SubscriptionUtils.layoutWithGravity(this.startLabel, 0, DimensionUtils.dp(12), 1);
        SeekBar sb = this.seekBar;
        ViewGroup.LayoutParams layoutParams = sb.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = null;
        }
        // The bar is placed before the side labels because their y positions are computed from its
        // center.
        SubscriptionUtils.layoutWithGravity(sb, 0, params != null ? params.topMargin : 0, 1);
        // Side labels are vertically centered on the seek bar
        SubscriptionUtils.layoutWithGravity(this.leftLabel, DimensionUtils.dp(45), SubscriptionUtils.getCenterY(sb) - SubscriptionUtils.getHalfHeight(this.leftLabel), 8388611);
        SubscriptionUtils.layoutWithGravity(this.rightLabel, DimensionUtils.dp(45), SubscriptionUtils.getCenterY(sb) - SubscriptionUtils.getHalfHeight(this.rightLabel), 8388613);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Iterator it = ViewGroupKt.getChildren(this).iterator();
        while (it.hasNext()) {
            View v = (View) it.next();
            // measureChildWithMargins subtracts each child's margins from the available space,
            // which is what makes the bar 156dp narrower than this view.
            measureChildWithMargins(v, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setOnProgressListener(Function1 listener) {
        // SeekBar holds a single change listener, so each call replaces the previous one.
        this.seekBar.setOnSeekBarChangeListener(new SeekBarListenerAdapter(listener));
    }

    public final void setProgress(int progress) {
        // SeekBar clamps the value to its range, and a value that differs from the current one is
        // reported to the listener with fromUser false.
        this.seekBar.setProgress(progress);
    }
}
