/*
 * Builds a playback control bar around a MediaPlayer: a seek bar on top, time labels at both
 * edges, and play, previous, next, speed and export controls placed by gravity in onLayout. The
 * child views are created in init through helper style objects, and many of them receive this bar.
 * The MainViewModel comes from the hosting activity's view model store, and its recordLiveData is
 * both observed here and cleared on detach. seekTo and setSpeed act on mediaPlayer, which may be
 * null. A speed chosen while the player is paused waits in pendingSpeed. Detaching resets every
 * control to its initial state and releases the player.
 */
package com.cydetro.record.play

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import app.audio.AudioHolder
import com.cydetro.record.R
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.utils.ViewUtilsKt
import com.cydetro.record.widget.LifecycleViewGroup
import dimens.dpToPx
import viewext.drawable
import viewext.layoutStart
import viewext.layoutWithGravity
import audioview.LifecycleObserverSwitch
import app.audio.ui.AudioPlayImageButton
import app.audio.ui.AudioPlayProgressUpdater
import app.audio.ui.AudioPlayTextStyle
import app.audio.ui.AudioRepositoryFactory
import app.audio.ui.AudioSeekBarListener
import app.audio.ui.ExportButtonInit
import app.audio.ui.NoOpIntConsumer
import app.audio.ui.PlayButtonInit
import app.audio.ui.RewindButtonInit
import app.audio.ui.TimeTextStyle
import app.audio.ui.ZeroTimeTextStyle
import viewdsl.createImageView
import viewdsl.createTextView

/**
 * 播放控制条
 */
@SuppressLint("ViewConstructor")
class AudioPlayBar(context: Context, playListener: (Int) -> Unit = NoOpIntConsumer.INSTANCE) : LifecycleViewGroup(context) {

    companion object {
        const val STATE_IDLE = 0
    }

    /**
     * The context must be a ComponentActivity, or the cast fails at construction. Because the
     * model is scoped to the activity's store, this bar gets the same MainViewModel instance as
     * other views that look it up in that store.
     */
    val viewModelLazy = (context as ComponentActivity).let { activity ->
        ViewModelLazy(
            MainViewModel::class,
            { activity.viewModelStore },
            AudioRepositoryFactory(context),
            { activity.defaultViewModelCreationExtras }
        )
    }

    private val viewModel: MainViewModel
        get() = viewModelLazy.value

    /**
     * setSpeed sets this when it is not forced and the player exists but is paused. It clears it
     * after applying a speed, and detaching also clears it.
     */
    @JvmField
    var pendingSpeed: Float? = null
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    @JvmField
    var lastPosition = 0
    /**
     * speeds and speedLabels are parallel arrays. Index 0 (1f, "1.0X") is the label restored on
     * detach.
     */
    @JvmField
    val speeds = arrayOf(1f, 1.5f, 2f, 0.5f, 0.8f)
    @JvmField
    val speedLabels = arrayOf("1.0X", "1.5X", "2.0X", "0.5X", "0.8X")
    @JvmField
    val progressUpdater = AudioPlayProgressUpdater(this)


    // ===== 控件 =====
    @JvmField
    val seekBar: MilestoneSeekBar
    @JvmField
    val currentTimeView: AppCompatTextView
    @JvmField
    val playButton: AppCompatImageView
    val previousButton: AppCompatImageView
    @JvmField
    val totalTimeView: AppCompatTextView
    val nextButton: AppCompatImageView
    val speedText: AppCompatTextView
    val moreButton: AppCompatImageView

    init {
        // The seek bar is added as the first child, 42dp tall with 16dp side padding. Its listener
        // gets playListener and this bar.
        seekBar = MilestoneSeekBar(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(42)
            )
            setPadding(dpToPx(16), 0, dpToPx(16), 0)
            this@AudioPlayBar.addView(this)
            progressDrawable = drawable(R.drawable.progress_spacing_bar)
            thumbTintList = ContextCompat.getColorStateList(this.context, R.color.text_main)
            setOnSeekBarChangeListener(
                AudioSeekBarListener(playListener, this@AudioPlayBar)
            )
        }
        currentTimeView = createTextView(ZeroTimeTextStyle.INSTANCE)
        totalTimeView = createTextView(TimeTextStyle.INSTANCE)
        playButton = createImageView(PlayButtonInit(this))
        previousButton = createImageView(RewindButtonInit(this))
        nextButton = createImageView(AudioPlayImageButton(this))
        speedText = createTextView(dpToPx(33), dpToPx(33), AudioPlayTextStyle(this))
        moreButton = createImageView(ExportButtonInit(context))
        // The observer is registered with this view group as the lifecycle owner.
        viewModel.recordLiveData.observe(this, LifecycleObserverSwitch(this, context, 2))
    }


    /**
     * Clamps seek into 0..duration, for example -500 → 0 and 70000 → 60000 for a 60000 ms track.
     * With no player the range is 0..0. Playback starts only when fromPlayButton is set and a
     * player exists and is paused, because a null player makes isPlaying == false evaluate to
     * false. Before starting, it sets recordingState to false and then shows the pause icon.
     */
    fun seekTo(seek: Int, fromPlayButton: Boolean) {
        val newPosition = seek.coerceAtLeast(0).coerceAtMost(mediaPlayer?.duration ?: 0)
        mediaPlayer?.seekTo(newPosition.toLong(), MediaPlayer.SEEK_CLOSEST)
        if (fromPlayButton && mediaPlayer?.isPlaying == false) {
            ViewUtilsKt.setIfChanged(AudioHolder.recordingState, false)
            mediaPlayer?.start()
            playButton.setImageResource(R.drawable.ic_pause)
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    fun setSpeed(speed: Float?, force: Boolean) {
        if (speed == null) return
        if (!force && mediaPlayer?.isPlaying == false) {
            pendingSpeed = speed
            return
        }

        try {
            mediaPlayer?.playbackParams = mediaPlayer!!.playbackParams.setSpeed(speed)
        } catch (e: Exception) {
            e.message
        }
        pendingSpeed = null
    }

    /**
     * Returns the bar to its initial state so a later attach starts clean. Nulling mediaPlayer
     * after release makes later seekTo calls do nothing. Setting recordLiveData to null reaches
     * every observer of the shared view model.
     */
    override fun onDetachedFromWindow() {
        currentTimeView.text = "00:00"
        totalTimeView.text = "00:00"
        playButton.setImageResource(R.drawable.ic_n_play_24)
        speedText.text = speedLabels[0]
        lastPosition = 0
        pendingSpeed = null
        seekBar.max = 0
        seekBar.progress = 0
        super.onDetachedFromWindow()
        mediaPlayer?.release()
        mediaPlayer = null
        removeCallbacks(progressUpdater)
        viewModel.recordLiveData.value = null
        seekBar.setMarks(emptyList())
    }

    /**
     * The seek bar sits at the top-left. Each other child is offset by its own margins, using the
     * left margin for START and the right margin for END, with 0 when its params are not
     * MarginLayoutParams. The play button gets a 0 horizontal offset so it stays centered.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        seekBar.layoutStart(0, 0)
        currentTimeView.layoutWithGravity(
            (currentTimeView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            (currentTimeView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            Gravity.START
        )
        totalTimeView.layoutWithGravity(
            (totalTimeView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (totalTimeView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            Gravity.END
        )
        playButton.layoutWithGravity(
            0,
            (playButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            Gravity.CENTER_HORIZONTAL
        )
        previousButton.layoutWithGravity(
            (previousButton.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            (previousButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            Gravity.START
        )
        nextButton.layoutWithGravity(
            (nextButton.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (nextButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            Gravity.END
        )
        speedText.layoutWithGravity(
            (speedText.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            (speedText.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            Gravity.START
        )
        moreButton.layoutWithGravity(
            (moreButton.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (moreButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            Gravity.END
        )
    }

    /**
     * Children are measured with the parent's specs. This bar's own size is then set from the
     * incoming specs directly, not from the sizes of its children.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }
}
