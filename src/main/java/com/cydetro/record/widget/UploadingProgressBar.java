/*
 * Thin progress strip, full width and 4dp tall by default, that draws one rectangle in the brand
 * colour. setProgress moves the fractional value held by the progress property from the current
 * percentage to the target one, either in a single posted step or through a linear animation whose
 * length scales with the distance. The running animator is kept so that it can be cancelled when
 * the view leaves its window.
 */
package com.cydetro.record.widget;

import tasks.SetProgressTask;

import homeui.AnimatorUpdateDispatcher;

import app.billing.util.SubscriptionUtils;

import kotlin.jvm.internal.Intrinsics;

import app.util.DimensionUtils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import ui.ProgressProperty;
import com.cydetro.record.R;

public final class UploadingProgressBar extends View {
    public static final int initialProgress;
    public ObjectAnimator animator;
    public final Paint paint;
    public final ProgressProperty progressProperty;
    public final RectF rect;

    public UploadingProgressBar(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(SubscriptionUtils.getThemeColor(this, R.color.brand_primary));
        this.paint = paint;
        this.progressProperty = new ProgressProperty(this, Float.TYPE);
        this.rect = new RectF();
        int dp = DimensionUtils.dp(4);
        // MarginLayoutParams let a parent apply margins to the strip; width -1 is MATCH_PARENT.
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, dp));
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            // Cancelling here stops further animation updates to a view that is no longer in a
            // window.
            objectAnimator.cancel();
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.drawRect(this.rect, this.paint);
    }

    public final void setProgress(final int currentProgress, final int targetProgress, final String id) {
        // A null id ignores the call entirely, leaving the progress value and any running
        // animation untouched.
        if (id == null) {
            return;
        }
        // Seeds the property with the start fraction before either path runs. For example, 40
        // becomes 0.4.
        this.progressProperty.value = currentProgress / 100.0f;
        // Small or unknown steps are applied directly instead of being animated.
        if (targetProgress == 0 || Math.abs(currentProgress - targetProgress) <= 1) {
            // The update runs later from the view's message queue rather than inside this call.
            post(new SetProgressTask(this, targetProgress, 3));
            return;
        }
        // Duration is 3000ms per 100 percent. From 20 to 70 takes 0.5 x 3000 = 1500ms. A target
        // below the current value takes the same time for the same distance.
        ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(this, this.progressProperty, targetProgress / 100.0f);
        // Auto-cancel stops any earlier animator on this view and property when this one starts,
        // so rapid calls do not overlap.
        progressAnimator.setAutoCancel(true);
        progressAnimator.setDuration((long) ((Math.abs(targetProgress - currentProgress) / 100.0f) * 3000.0f));
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new AnimatorUpdateDispatcher(id, 5));
        progressAnimator.start();
        // Kept only so that onDetachedFromWindow can cancel it.
        this.animator = progressAnimator;
    }

    static {
        initialProgress = 0;
    }
}
