/*
 * Fills the recordings area with an icon and a message while no recording exists. It fades the
 * message in and out only while attached. The constructor registers two observers on the
 * LifecycleViewGroup's own lifecycle: one on TranslateManager's connection state and one on
 * MainViewModel's state. The Java observer classes reach back through the internal fields.
 * onLayout stacks the icon and text at a point about a third of the way down the free space.
 */
package com.cydetro.record.audio.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelLazy
import app.billing.util.SubscriptionUtils
import app.util.DimensionUtils
import kotlin.math.roundToInt
import audioview.AudioSessionCachedProvider
import audioview.ImageResourceStyle
import audioview.ObserverFunctionWrapper
import audioview.RecordingEmptyStateObserver
import audioview.RecordingEmptyVisibilityObserver
import audioview.TitleTextStyle
import app.recordtask.ActivityCreationExtras
import app.recordtask.ActivityViewModelStoreFactory
import app.ui.ViewFactory
import com.cydetro.record.R
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.widget.LifecycleViewGroup
import speech.stream.TranslateManager

/**
 * Empty state shown while there is no recording. It follows the connection state and the recording
 * through observers bound to this view's own lifecycle.
 */
class RecordingEmptyLayout(context: Context) : LifecycleViewGroup(context) {
    /**
     * Read during init to attach the state observer, so the MainViewModel is created as soon as
     * this view is built.
     */
    private val viewModelLazy: ViewModelLazy<MainViewModel>
    /** Read and written by the Java lambda classes of this view (audioview). */
    @JvmField
    internal var animationEnabled: Boolean
    /**
     * Created on the first attach and kept, so later attaches restart the same animator instead of
     * building a new one.
     */
    @JvmField
    internal var animator: ObjectAnimator? = null
    @JvmField
    internal val emptyTextView: AppCompatTextView
    private val iconView: AppCompatImageView

    init {
        val factoryProducer = AudioSessionCachedProvider(context)
        val activity = getContext() as ComponentActivity
        viewModelLazy = ViewModelLazy(
            MainViewModel::class,
            ActivityViewModelStoreFactory(activity),
            factoryProducer,
            ActivityCreationExtras(null, activity)
        )
        animationEnabled = true
        // The icon is 175dp tall and fills the row width, and the text sits under it.
        iconView = ViewFactory.imageView(this, -1, DimensionUtils.dp(175), init = ImageResourceStyle.INSTANCE)
        emptyTextView = ViewFactory.textView(this, -1, -2, init = TitleTextStyle.INSTANCE)
        layoutParams = ViewGroup.MarginLayoutParams(-1, -1)
        SubscriptionUtils.updateMargins(this, DimensionUtils.dp(16), right = DimensionUtils.dp(16))
        // Passing this as owner ties the observer to the view's lifecycle, so the observer
        // receives changes only while that lifecycle is active.
        TranslateManager.connectionStateData.observe(
            this,
            ObserverFunctionWrapper(RecordingEmptyStateObserver(this))
        )
        viewModel.stateLiveData.observe(
            this,
            ObserverFunctionWrapper(RecordingEmptyVisibilityObserver(this))
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val outerHeight = SubscriptionUtils.getOuterHeight(iconView)
        val outerHeight2 = SubscriptionUtils.getOuterHeight(emptyTextView)
        // For example, a height of 1000 with a 400 icon and 60 text leaves 600, and (600 − 60) ×
        // 0.33 = 178.2 rounds to 178. The top goes negative when the content is taller than the
        // view.
        val remainingHeight = ((b - t) - outerHeight).toDouble()
        val iconTop = ((remainingHeight - outerHeight2) * 0.33).roundToInt()
        SubscriptionUtils.layoutStart(iconView, 0, iconTop)
        // The text starts at the icon's bottom, and its own top margin is not added.
        val textTop = iconView.bottom
        SubscriptionUtils.layoutStart(emptyTextView, 0, textTop)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animationEnabled) {
            // This replaces whatever text the observers set while detached, each time the view is
            // attached with animation enabled.
            emptyTextView.setText(R.string.no_phone_call_on_going)
            // The alpha goes 0→1→0 over 2400 ms and repeats without end until the animator is
            // cancelled.
            val animator: ObjectAnimator = this.animator ?: ObjectAnimator.ofFloat(
                emptyTextView, "alpha", 0f, 1f, 0f
            ).also {
                it.duration = 2400L
                it.interpolator = AccelerateDecelerateInterpolator()
                it.repeatCount = ValueAnimator.INFINITE
            }
            this.animator = animator
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling first stops the endless animation from running on a detached view.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // The view takes the parent's specs directly as its size, so its height is whatever the
        // parent offers, not derived from its children.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    private val viewModel: MainViewModel
        get() = viewModelLazy.value
}
