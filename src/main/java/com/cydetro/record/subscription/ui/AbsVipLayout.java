/*
 * Base ViewGroup for subscription screens that holds the selected and alternative products, the
 * current plan, two separators read from resources, and the lifecycle handling for one attention
 * animation. Subclasses supply the animator and buttons by overriding getters that return null
 * here. onWindowVisibilityChanged and onDetachedFromWindow then start, pause or cancel that
 * animator. The two shake factories target the overridden buttons, so those getters must return
 * real views before a factory is called.
 */
package com.cydetro.record.subscription.ui;

import app.util.DimensionUtils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.cydetro.record.R;

import app.subscription.ProductCompact;

import app.subscription.layout.AnimatorEndListener;
import app.subscription.layout.PlanConfig;
import app.subscription.layout.VipLayoutDelayedTask;

public abstract class AbsVipLayout extends ViewGroup {
    
    public static final int ZERO;
    /**
     * Removed from the view's message queue in onDetachedFromWindow, so any pending post of it is
     * dropped once the view leaves the window.
     */
    public final VipLayoutDelayedTask pendingRunnable;

    public ProductCompact currentSku;
    public PlanConfig currentProductId;
    public ProductCompact firstSku;
    public ProductCompact secondSku;
    public final String separator;
    public final String comma;

    /**
     * Defaults to Integer.MAX_VALUE. AliPayLayout overrides both accessors with its own field, so
     * subclasses that do so never read this value.
     */
    public int animatorRepeatCount = Integer.MAX_VALUE;

    static {
        ZERO = 0;
    }

    public AbsVipLayout(Context context) {
        super(context);
        // Both separators are resolved once, from the constructing context, so an instance keeps
        // them for its whole life.
        String separator = context.getString(R.string.period_separator);
        this.separator = separator;
        String comma = context.getString(R.string.comma_separator);
        this.comma = comma;
        pendingRunnable = new VipLayoutDelayedTask(this, 0);
    }

    public CharSequence formatPrice(ProductCompact sku) {
        return null;
    }

    public void assignFirstSku(ProductCompact sku) {
        firstSku = sku;
    }

    public void assignSecondSku(ProductCompact sku) {
        secondSku = sku;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator is cancelled and pendingRunnable unqueued, so neither can act on the view
        // after it leaves the window.
        Animator animator = getAnimator();
        if (animator != null) {
            animator.cancel();
        }
        removeCallbacks(pendingRunnable);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE and GONE are handled, and INVISIBLE leaves the animator as it was. start()
        // on an animator paused by GONE runs it again from the beginning rather than resuming it.
        if (visibility == View.VISIBLE) {
            Animator animator = getAnimator();
            if (animator != null) {
                animator.start();
            }
        } else if (visibility == View.GONE) {
            Animator animator = getAnimator();
            if (animator != null) {
                animator.pause();
            }
        }
    }

    /**
     * 启动动画
     */
    public final void startAnimation(long delayMs, long repeatCount) {
        // Each step re-reads getAnimator and is skipped on null. Every call adds one more
        // AnimatorEndListener carrying repeatCount to the same animator before starting it.
        Animator animator = getAnimator();
        if (animator != null) {
            animator.setStartDelay(delayMs);
        }
        animator = getAnimator();
        if (animator != null) {
            animator.addListener(new AnimatorEndListener(this, repeatCount));
        }
        animator = getAnimator();
        if (animator != null) {
            animator.start();
        }
    }

    /**
     * 创建确认按钮摇摆动画
     */
    public final ObjectAnimator createConfirmShakeAnimator() {
        // Rotation keyframes in degrees are -1.8, 1.8 and 0 over 200 ms. setRepeatCount(3) gives
        // four passes, 800 ms in all, on whatever getBtnConfirm returns at call time.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                getBtnConfirm(),
                "rotation",
                -1.8F,
                1.8F,
                0.0F
        );
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(3);
        return animator;
    }

    /**
     * 创建"免费试用"按钮抖动动画
     */
    public final ObjectAnimator createTryFreeShakeAnimator() {
        // Swings by DimensionUtils.dpFloat(5) to each side and settles at 0. At 80 ms with four
        // repeats this is five passes, 400 ms in total.
        Integer px = 5;
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                getBtnTryFree(),
                "translationX",
                -DimensionUtils.dpFloat(px),
                DimensionUtils.dpFloat(px),
                0.0f
        );
        animator.setDuration(80);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(4);
        return animator;
    }

    // ========== 接口方法（由子类实现） ==========

    public Animator getAnimator() {
        return null;
    }

    public int getAnimatorRepeatCount() {
        return animatorRepeatCount;
    }

    public void setAnimatorRepeatCount(int count) {
        animatorRepeatCount = count;
    }

    public TextView getBtnSubscribe() {
        return null;
    }

    public TextView getBtnConfirm() {
        return null;
    }

    public TextView getBtnTryFree() {
        return null;
    }

    public TextView getTvRule() {
        return null;
    }

    public View getBtnClose() {
        return null;
    }

    public TextView getTvRestore() {
        return null;
    }

    public final String getSeparator() {
        return separator;
    }

    public final String getComma() {
        return comma;
    }

    public final ProductCompact getFirstSku() {
        return firstSku;
    }

    public final void setFirstSku(ProductCompact sku) {
        firstSku = sku;
    }

    public final ProductCompact getSecondSku() {
        return secondSku;
    }

    public final void setSecondSku(ProductCompact sku) {
        secondSku = sku;
    }

    public final ProductCompact getCurrentSku() {
        return currentSku;
    }

    public final void setCurrentSku(ProductCompact sku) {
        currentSku = sku;
    }

    public final PlanConfig getCurrentProductId() {
        return currentProductId;
    }

    public final void setCurrentProductId(PlanConfig id) {
        currentProductId = id;
    }
}
