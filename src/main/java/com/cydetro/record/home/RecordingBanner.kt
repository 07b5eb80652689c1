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
import binding.bind
import com.cydetro.record.R
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.widget.LifecycleViewGroup
import layout.halfHeight
import layout.layoutWithGravity
import layout.themeColor
import util.dpToPx
import widget.image
import widget.textView

open class RecordingBanner(context: Context) : LifecycleViewGroup(context) {
    val viewModel: MainViewModel by (this.context as ComponentActivity).viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(context.applicationContext as Application)
    }
    val ivIcon: AppCompatImageView = image {
        setImageResource(R.drawable.ic_mini_record)
    }
    val tvTitle: AppCompatTextView = textView {
        setTextColor(Color.WHITE)
    }
    val tvDuration: AppCompatTextView = textView {
        setTextColor(Color.WHITE)
    }

    init {
        layoutParams = MarginLayoutParams(-1, dpToPx(70))
        setBackgroundColor(themeColor(2131100427))
        setPadding(dpToPx(16), 0, dpToPx(16), 0)
        bind {
            viewModel.openRecording(context)
        }
        // When recording starts, the banner shows the pause icon, recording title and current
        // duration; when it stops, the banner hides.
        viewModel.stateLiveData.observe(this) { recording ->
            if (recording) {
                ivIcon.setImageResource(R.drawable.ic_mini_record_pause)
                tvTitle.text = context.getString(R.string.recording)
                tvDuration.text = "[${viewModel.recordDuration}]"
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        // Playback state also drives the banner and leaves it visible in both cases, so whichever
        // of the two observers fires last decides the shown state.
        AudioHolder.statusLive.observe(this) { playing ->
            ivIcon.setImageResource(
                if (!playing) {
                    R.drawable.ic_mini_record
                } else {
                    R.drawable.ic_mini_record_pause
                }
            )
            tvTitle.text = if (playing) {
                context.getString(R.string.playing_title, AudioHolder.getItem()?.name)
            } else {
                context.getString(R.string.recording)
            }
            tvDuration.text = if (playing) {
                // With no current item the observer returns early, leaving the title and duration
                // already set but not the visibility.
                val item = AudioHolder.getItem() ?: return@observe
                "[${item.duration}]"
            } else {
                "[${viewModel.recordDuration}]"
            }
            visibility = View.VISIBLE
        }
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        ivIcon.layoutWithGravity(paddingLeft, halfHeight - ivIcon.halfHeight, Gravity.START)
        // The title sits right after the icon, offset by padding plus its own left margin.
        tvTitle.layoutWithGravity(
            ivIcon.width + paddingLeft + ((tvTitle.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0),
            halfHeight - tvTitle.halfHeight, Gravity.START
        )
        // Duration is aligned to the end edge, inset by the right padding.
        tvDuration.layoutWithGravity(paddingRight, halfHeight - tvDuration.halfHeight, Gravity.END)
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured against the full banner specs, not reduced by padding.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
