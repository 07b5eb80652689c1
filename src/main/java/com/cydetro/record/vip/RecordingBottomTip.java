/*
 * A recording banner with a time line and a hint line stacked on the left and an action label
 * vertically centred on the right. It observes the recorder's status LiveData, with this view as
 * lifecycle owner, through RecordingTipUpdater. The time line shows the free monthly allowance in
 * minutes until seconds have been used, and after that the remaining time.
 */
package com.cydetro.record.vip;

import app.audio.AudioHolder;

import app.billing.util.SubscriptionUtils;

import factory.ViewFactory;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.LiveData;

import com.cydetro.record.utils.ViewUtilsKt;
import com.cydetro.record.widget.LifecycleViewGroup;

import audio.limit.FileQuota;

import app.export.ui.RecordingTipUpdater;
import app.export.ui.RecordingBannerStyler;
import app.export.ui.LiveFunctionObserver;
import app.export.ui.CaptionTextStyler;
import app.export.ui.MinutesTextStyler;
import com.cydetro.record.R;

public final class RecordingBottomTip extends LifecycleViewGroup {

	// 供外部回调刷新剩余时间
	public static final void updateTimeTicker(RecordingBottomTip tip, int used) {
		tip.setTimeTicker(used);
	}

	/**
	 * The statusLive observer's entry: the seconds of the latest tick, as updateTimeTicker.
	 */
	public static final void onTickerChanged(RecordingBottomTip tip, int used) {
		updateTimeTicker(tip, used);
	}

	/**
	 * Example: with monthLimit 10 and used 125, 600-125=475 seconds remain and are passed to
	 * formatClock; used 0 shows the whole allowance through R.string.n_mins, and usage beyond the
	 * limit clamps to 0 instead of going negative.
	 */
	private final void setTimeTicker(final int used) {
		FileQuota.INSTANCE.getClass();
		final int free = FileQuota.freeLimit.monthLimit;
		String usedString;
		if (used == 0) {
			usedString = this.getContext().getString(R.string.n_mins, Integer.valueOf(free));
		} else {
			int total = free * 60;
			int remain = total - used;
			if (remain < 0) {
				remain = 0;
			}
			usedString = ViewUtilsKt.formatClock(remain);
		}

		Intrinsics.checkNotNullExpressionValue(usedString, "if (used == 0) {\n       \u2026secondsFormat()\n        }");

		// The highlight colour comes from R.color.brand_primary.
		final CharSequence usedSpan = ViewUtilsKt.highlightText(this,
						usedString, new ForegroundColorSpan(SubscriptionUtils.getColor(this, R.color.brand_primary)));
		this.timeText.setText(usedSpan);
	}

	@Override
	public final void onLayout(boolean changed, int l, int t, int r, int b) {
		final View timeView = this.timeText;
		ViewGroup.LayoutParams layoutParams = timeView.getLayoutParams();
		MarginLayoutParams timeParams;
		if (layoutParams instanceof MarginLayoutParams) {
			timeParams = (MarginLayoutParams) layoutParams;
		} else {
			timeParams = null;
		}
		// timeText is placed at its own left and top margins.
		final int left1 = timeParams != null ? timeParams.leftMargin : 0;

		layoutParams = timeView.getLayoutParams();
		MarginLayoutParams timeTopParams;
		if (layoutParams instanceof MarginLayoutParams) {
			timeTopParams = (MarginLayoutParams) layoutParams;
		} else {
			timeTopParams = null;
		}
		final int top1 = timeTopParams != null ? timeTopParams.topMargin : 0;
		SubscriptionUtils.layoutWithGravity(timeView, left1, top1, GravityCompat.START);

		final View hintView = this.hintText;
		layoutParams = hintView.getLayoutParams();
		MarginLayoutParams hintParams;
		if (layoutParams instanceof MarginLayoutParams) {
			hintParams = (MarginLayoutParams) layoutParams;
		} else {
			hintParams = null;
		}
		final int left2 = hintParams != null ? hintParams.leftMargin : 0;

		// hintText goes just below timeText's laid-out bottom plus its own top margin, so timeText
		// has to be laid out first.
		int timeBottom = timeView.getBottom();
		layoutParams = hintView.getLayoutParams();
		MarginLayoutParams hintTopParams;
		if (layoutParams instanceof MarginLayoutParams) {
			hintTopParams = (MarginLayoutParams) layoutParams;
		} else {
			hintTopParams = null;
		}
		int top2 = timeBottom + (hintTopParams != null ? hintTopParams.topMargin : 0);

		SubscriptionUtils.layoutWithGravity(hintView, left2, top2, GravityCompat.START);
		
		final View actionView = this.actionText;
		layoutParams = actionView.getLayoutParams();
		MarginLayoutParams actionParams;
		if (layoutParams instanceof MarginLayoutParams) {
			actionParams = (MarginLayoutParams) layoutParams;
		} else {
			actionParams = null;
		}
		
		// actionText is centred vertically and aligned to END, inset by its right margin; e.g.
		// height 120 and a halfHeight of 18 give a top of 60-18=42.
		int height = b - t;
		int right = 0;
		if (actionParams != null) {
			right = actionParams.rightMargin;
		}
		SubscriptionUtils.layoutWithGravity(
			actionView, right, height / 2 - SubscriptionUtils.halfHeight(actionView), GravityCompat.END);
	}
	
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// actionText is measured first so its width plus margins can be reserved, and the two text
		// lines then get only the width that is left.
		this.measureChild(this.actionText, widthMeasureSpec, heightMeasureSpec);
		int usedWidth = SubscriptionUtils.measuredWidthWithMargins(this.actionText);
		this.measureChildWithMargins(this.timeText, widthMeasureSpec, usedWidth, heightMeasureSpec, 0);
		this.measureChildWithMargins(this.hintText, widthMeasureSpec, usedWidth, heightMeasureSpec, 0);
		int timeHeight = SubscriptionUtils.measuredHeightWithMargins(this.timeText);
		// The height is the two stacked lines including margins, e.g. 50+40=90, resolved against
		// the parent's height spec.
		this.setMeasuredDimension(widthMeasureSpec, View.resolveSize(
			SubscriptionUtils.measuredHeightWithMargins(this.hintText) + timeHeight, heightMeasureSpec));
	}
	
	public final AppCompatTextView timeText;
	
	public final AppCompatTextView hintText;
	
	public final AppCompatTextView actionText;

	public RecordingBottomTip(final android.content.Context context) {
		super(context);

		Intrinsics.checkNotNullParameter(context, "context");
		this.timeText = ViewFactory.textView(this, 0, 0, new MinutesTextStyler(context), 7);
		this.hintText = ViewFactory.textView(this, 0, 0, CaptionTextStyler.instance, 7);
		this.actionText = ViewFactory.textView(this, -2, app.util.DimensionUtils.dp(
			36), new RecordingBannerStyler(context), 4);
		this.setBackgroundColor(SubscriptionUtils.getColor(this, R.color.bg_recording_tip));
		// -1 and -2 mean match the parent's width and wrap the content's height.
		this.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));

		// 跟随录音状态更新提示
		AudioHolder.INSTANCE.getClass();
		final LiveData statusLive = AudioHolder.statusLive;
		// Because this view is the lifecycle owner, updates arrive only while its lifecycle is
		// active, and the observer is removed when that lifecycle is destroyed.
		statusLive.observe(this, new LiveFunctionObserver(new RecordingTipUpdater(this)));
	}
}
