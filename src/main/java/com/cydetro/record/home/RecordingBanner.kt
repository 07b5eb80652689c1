/*
 * Shows a 70dp strip while MainViewModel's stateLiveData holds a recording and sets itself to GONE
 * when the value is null. The view model comes from the activity, so the banner sees the same
 * state as other views built with the same factory. Two LiveData sources are observed with the
 * banner as lifecycle owner: stateLiveData sets icon, title and a bracketed duration, while
 * AudioHolder.statusLive goes to a BannerObserver. The bind block calls viewModel.openRecording
 * with the context. onLayout and onMeasure are final, so subclasses keep the layout: icon at the
 * start, title after it, duration at the end, each centred vertically.
 */
package com.cydetro.record.home

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import app.audio.AudioHolder
import app.home.views.BannerObserver
import homeui.ViewModelFactoryProvider
import viewext.bind
import com.cydetro.record.R
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.widget.LifecycleViewGroup
import viewext.halfHeight
import viewext.layoutWithGravity
import viewext.themeColor
import dimens.dpToPx
import viewdsl.image
import viewdsl.textView

open class RecordingBanner(context: Context) : LifecycleViewGroup(context) {
    val viewModel: MainViewModel by (this.context as ComponentActivity).viewModels(factoryProducer = ViewModelFactoryProvider(context))
    val ivIcon: AppCompatImageView = image {
        setImageResource(R.drawable.ic_mini_record)
    }
    @JvmField
    val tvTitle: AppCompatTextView = textView {
        setTextColor(Color.WHITE)
    }
    @JvmField
    val tvDuration: AppCompatTextView = textView {
        setTextColor(Color.WHITE)
    }

    init {
        // Width matches the parent; height is fixed at 70dp whatever the children need.
        layoutParams = MarginLayoutParams(-1, dpToPx(70))
        setBackgroundColor(themeColor(R.color.bg_recording_banner))
        setPadding(dpToPx(16), 0, dpToPx(16), 0)
        bind {
            viewModel.openRecording(context)
        }
        // Null means no recording; GONE also removes the banner from its parent's layout space.
        viewModel.stateLiveData.observe(this) { recording ->
            if (recording != null) {
                ivIcon.setImageResource(R.drawable.ic_mini_record_pause)
                tvTitle.text = context.getString(R.string.recording)
                // The duration is read once here, each time the state changes.
                tvDuration.text = "[${viewModel.recordDuration}]"
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        // The duration follows the recorder's ticks.
        AudioHolder.statusLive.observe(this, BannerObserver(this, 1))
    }

    /**
     * Final so that subclasses cannot change where the three children are placed.
     */
    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Top is the banner's halfHeight minus the icon's; for a 210px banner and a 60px icon that
        // is 105 - 30 = 75.
        ivIcon.layoutWithGravity(paddingLeft, halfHeight - ivIcon.halfHeight, Gravity.START)
        // The icon is laid out first so its width is known here; with a 48px left padding, a 72px
        // icon and no margin, the title starts at x 120.
        tvTitle.layoutWithGravity(
            ivIcon.width + paddingLeft + ((tvTitle.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0),
            halfHeight - tvTitle.halfHeight, Gravity.START
        )
        tvDuration.layoutWithGravity(paddingRight, halfHeight - tvDuration.halfHeight, Gravity.END)
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // measureChildren ignores child margins, unlike the other containers, which use
        // measureChildWithMargins.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
