/*
 * Bar meter that draws the recording level as a row of rounded bars which scrolls as the canvas is
 * shifted left by scrollOffset. Each draw in which scrollOffset has dropped below its value at the
 * previous draw appends one bar height based on the current level, dropping the oldest bar past
 * the limit. Bars are drawn from the newest, whose right edge is at baseX, leftwards. The window
 * visibility callbacks pause or resume the animator and switch the bar colour between grey and the
 * brand colour.
 */
package com.cydetro.record.audio.view;

import app.billing.util.SubscriptionUtils;

import audioview.RecordUtils;
import audioview.AmplitudeViewSizer;
import audioview.AmplitudeAnimationStarter;

import androidx.core.view.OneShotPreDrawListener;

import app.util.DimensionUtils;

import app.util.DpConverter;

import app.transcribe.task.RecordingManager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.LinkedList;
import com.cydetro.record.R;

public final class DecibelAmplitudeView extends View {
    private static final RecordUtils Companion = new RecordUtils(null);
    /**
     * The bar pitch is gap + barWidth, 7 dp converted to pixels.
     */
    public final float gap;
    public final float barWidth;
    public final float cornerRadius;
    public final float minHeight;
    public final float maxHeight;
    /**
     * When false, resumeAnimation does nothing, so the animator is never started or resumed from
     * there.
     */
    public boolean active;
    /**
     * The x coordinate of the newest bar's right edge before the canvas shift.
     */
    public int baseX;
    public float scrollOffset;
    public float lastSampleOffset;
    /**
     * Starts at 0, which limits the list to one bar until this value is set.
     */
    public int maxSamples;
    public ValueAnimator animator;
    public final LinkedList<Integer> amplitudeArray;
    /** The same list as amplitudeArray, under the name the recording page's reset uses. */
    public final LinkedList<Integer> amplitudes;
    public final Paint paint;

    public DecibelAmplitudeView(Context context) {
        super(context);

        this.gap = DimensionUtils.toPx(5);
        this.barWidth = DimensionUtils.toPx(2);
        this.cornerRadius = (float) DimensionUtils.toPx(1);
        this.minHeight = (float) DimensionUtils.toPx(1);
        this.maxHeight = (float) DimensionUtils.toPx(20);
        this.amplitudeArray = new LinkedList();
        this.amplitudes = this.amplitudeArray;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the rounded corners are smoothed.
        this.paint = new Paint(1);

        this.active = true;
        // OneShotPreDrawListener runs the starter once, just before the next draw, and then
        // removes itself.
        OneShotPreDrawListener.add(this, new AmplitudeAnimationStarter(this, this));
    }

    /**
     * Restores the brand colour. A paused animator is resumed, an idle one is started, and a
     * running one is left alone. With no animator yet, only the colour changes.
     */
    public final void resumeAnimation() {
        if (!this.active) {
            return;
        } else {
            this.paint.setColor(SubscriptionUtils.getThemeColor(this, R.color.brand_primary));
            ValueAnimator animator = this.animator;
            if (animator != null && animator.isPaused()) {
                ValueAnimator valueAnimator = this.animator;
                if (valueAnimator != null) {
                    valueAnimator.resume();
                }
            } else {
                ValueAnimator valueAnimator = this.animator;
                if (valueAnimator != null && valueAnimator.isRunning()) {
                    return;
                }
                valueAnimator = this.animator;
                if (valueAnimator != null) {
                    valueAnimator.start();
                }
            }

        }
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        OneShotPreDrawListener.add(this, new AmplitudeViewSizer(this, this));
    }

    @Override // android.view.View
    public final void onConfigurationChanged(Configuration newConfig) {
        OneShotPreDrawListener.add(this, new AmplitudeViewSizer(this, this));
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(-this.scrollOffset, 0.0f);
        if (scrollOffset < lastSampleOffset) {
            if (this.amplitudeArray.size() > this.maxSamples) {
                // Removing the oldest bar before adding one keeps the list at no more than
                // maxSamples + 1 entries.
                this.amplitudeArray.pop();
            }
            // Bar height follows the current level, clamped to 45..70.
            Number level = (Double) RecordingManager.levelCalculator.invoke();
            // A null level counts as 0, which the clamp then raises to 45.
            int tmp = (level == null ? Integer.valueOf(0) : level).intValue();
            if (tmp < 45) {
                tmp = 45;
            }
            if (tmp > 70) {
                tmp = 70;
            }
            // Maps the clamped 45..70 onto 20..120, so the fraction given to interpolate runs from
            // 0.2 to 1.2. For example, level 58 gives (58 - 40) * 4 = 72, which becomes 0.72.
            int spread2 = (tmp - 40) * 4;
            LinkedList<Integer> linkedList = this.amplitudeArray;
            float fLimit = (float) spread2;
            float f = this.minHeight;
            linkedList.offer(Integer.valueOf((int) DpConverter.interpolate(this.maxHeight, f, fLimit / 100f, f)));
        }
        // Remembering the offset means each drop in scrollOffset adds one bar, however many times
        // the view redraws between drops.
        this.lastSampleOffset = this.scrollOffset;
        LinkedList<Integer> amplitudes = this.amplitudeArray;

        int bottom = amplitudes.size() - 1;
        // Walks from the newest bar to the oldest. With a 7 px pitch, 2 px bars and baseX 300, the
        // newest bar spans 298..300 and the one before it spans 291..293.
        for (int i2 = bottom; -1 < i2; i2--) {
            int amplitude = amplitudes.get(i2).intValue();
            float left = (this.baseX - ((this.gap + this.barWidth) * (bottom - i2))) - this.barWidth;
            // Each bar is centred on the line maxHeight / 2 below the top padding, so it grows
            // equally up and down.
            float top = ((this.maxHeight / 2) + getPaddingTop()) - (amplitude / 2);
            canvas.drawRoundRect(left, top, left + this.barWidth, top + amplitude, this.cornerRadius, this.cornerRadius, this.paint);
        }
    }

    @Override // android.view.View
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // 0 is View.VISIBLE and 8 is View.GONE. INVISIBLE, which is 4, falls to the default case
        // and leaves the animator as it is.
        switch (visibility) {
            case 0:
                resumeAnimation();
                return;
            case 8:
                // Pausing rather than cancelling keeps the bars in place, and invalidate repaints
                // them in grey.
                this.paint.setColor(SubscriptionUtils.getThemeColor(this, R.color.recording_paused_grey));
                ValueAnimator valueAnimator = this.animator;
                if (valueAnimator != null) {
                    valueAnimator.pause();
                }
                invalidate();
                return;
            default:
        }
    }
}
