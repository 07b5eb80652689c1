/*
 * Builds the player page for the current audio record, with the back, more and translate buttons
 * along the top, a transcript and summary area in the middle, and the play bar pinned to the
 * bottom. The MainViewModel's currentRecording drives it: each new record runs the playing setter,
 * which resets the transcript state, rebuilds the list adapters and may cover the content with the
 * usage mask. onMeasure must size the button row and play bar first, because the content and the
 * mask get only the height left between them. Attaching clears the current record and loads data;
 * detaching clears it again and cancels loading.
 */
package com.cydetro.record.play

import analytics.Analytics.logEvent
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydetro.record.R
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.home.MainActivity
import com.cydetro.record.human.HumanGuideLayout
import com.cydetro.record.human.HumanTranscriptionActivity
import com.cydetro.record.utils.ViewUtilsKt
import com.cydetro.record.vip.OverUsedMask
import com.cydetro.record.widget.LifecycleViewGroup
import viewdsl.backButton
import viewext.clearWindowFlags
import dimens.dpToPx
import viewdsl.imageView
import viewext.isPortrait
import viewdsl.recyclerView
import viewdsl.textView
import viewdsl.view
import app.subscription.SubsExperiment
import app.subscription.VipState
import app.ui.summary.SummaryPage
import app.audio.ui.AudioPlayHeaderAdapter
import app.audio.ui.MoreButtonClickAction
import app.view.ViewClickBinder
import app.audio.ui.SummaryAdapter
import app.galnodex.AudioRecord2
import app.galnodex.SentenceEntity
import translate.TranslatePageFactory
import viewext.addIfAbsent
import viewext.heightWithMargins
import viewext.layoutAt
import viewext.layoutGravity
import viewext.widthWithMargins

class AudioPlayLayout(context: Context) : LifecycleViewGroup(context) {
    /**
     * Taken from the hosting activity's ViewModel store, so this is the same MainViewModel
     * instance the other views of that activity read; the context must be a ComponentActivity or
     * the cast fails.
     */
    val viewModel by (this.context as ComponentActivity).viewModels<MainViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(context.applicationContext as Application)
    }

    //当前播放的音频
    var playing: AudioRecord2? = null
        set(value) {
            // Runs on every assignment, including null and a repeat of the same record, and
            // rebuilds everything below each time.
            field = value
            translateButton.isVisible = TranslatePageFactory.isSupportTranslate(value)
            // Holds one begin value per segment, in segment order; null when there is no record or
            // no segments, and every segment must be a SentenceEntity or the cast throws.
            transcriptIds = field?.segments?.map { (it as SentenceEntity).begin }
            // Any old selection pointed into the previous record's segments, so it is dropped.
            selectedIndex = null

            // The mask covers the page only for a non-VIP user whose record has summaryState 1;
            // addIfAbsent is used because the setter can run again while the mask is still
            // attached.
            if (!VipState.isVip() && field?.summaryState == 1) {
                addIfAbsent(overUsedMask)
                logEvent("subs_detail_cover")
            }

            // New adapters are made for each record, and ConcatAdapter puts the header rows above
            // the summary rows in one list.
            val header = AudioPlayHeaderAdapter()
            headerAdapter = header
            val summary = SummaryAdapter(value)
            summaryAdapter = summary
            playerList.adapter = ConcatAdapter(header, summary)
        }
    @JvmField
    var transcriptIds: List<Int>? = null

    @JvmField
    var summaryAdapter: SummaryAdapter? = null
    @JvmField
    var headerAdapter: AudioPlayHeaderAdapter? = null

    @JvmField
    var selectedIndex: Int? = null

    //返回按钮
    private val leftIcon = backButton()

    //更多按钮
    private val rightIcon = imageView {
        setImageResource(R.drawable.ic_more)
    }

    //翻译按钮
    private val translateButton = imageView {
        setImageResource(R.drawable.ic_translation)
    }

    init {
        VipState.isVip()
        ViewClickBinder.bindClick(rightIcon, MoreButtonClickAction(rightIcon, this, context))
    }

    //头部和总结列表
    @JvmField
    val playerList = recyclerView {
        layoutManager = LinearLayoutManager(context)
    }

    //转录内容
    @JvmField
    val contentLayout = TranscriptionContentLayout(context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(-1, -1)
        // The divider is shown only while the transcript tab is selected.
        setPageTypeChangeListener { pageType ->
            divider.isVisible = pageType == SummaryPage.TRANSCRIPT
        }
        this@AudioPlayLayout.addView(this)
    }


    //音频播放条
    val playBar = AudioPlayBar(context) { requestLayout() }.apply {
        layoutParams = ViewGroup.MarginLayoutParams(-1, 118.dpToPx())
        this@AudioPlayLayout.addView(this)
    }

    //列表为空提示
    private val hintText = textView(266.dpToPx(), 40.dpToPx()) {
        textSize = 12f
        isVisible = false
    }

    // Human-transcription banner above the play bar: its button opens the order page for the
    // record being played, through MainActivity's launcher whose result shows the order-sent sheet.
    private val humanGuide = HumanGuideLayout(context).apply {
        // Added here, so it comes after contentLayout and playBar in the child order.
        this@AudioPlayLayout.addView(this)
        btnCheck.setOnClickListener {
            // Does nothing when no record is playing; the page also opens only when the host is
            // MainActivity with a launcher set.
            val record = playing ?: return@setOnClickListener
            (context as? MainActivity)?.orderLauncher?.launch(
                Intent(context, HumanTranscriptionActivity::class.java).putExtra("id", record.audioId)
            )
        }
    }

    //分割线
    private val divider = view(-1, (if (isPortrait) 0.5 else 5).dpToPx()) {
        // The divider is 0.5dp tall in portrait and 5dp tall in landscape.
        setBackgroundColor(Color.LTGRAY)
    }

    //蒙层
    @JvmField
    val overUsedMask = OverUsedMask(SubsExperiment.ResultEffectMask, context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(-1, -1)
    }

    init {
        // Once the user becomes VIP, the mask is removed at once.
        VipState.vipLiveData.observe(this) { isVip ->
            if (isVip == true) removeView(overUsedMask)
        }
        // Summary rows show playback position, so each progress tick redraws them all.
        viewModel.playProgress.observe(this) {
            summaryAdapter?.notifyDataSetChanged()
        }
        //监听当前播放的音频
        viewModel.currentRecording.observe(this) { recording ->
            playing = recording
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures everything except the mask and content first, so that the heights of leftIcon
        // and playBar are known before extraSpace is computed.
        children.filter { it !== overUsedMask && it !== contentLayout }.forEach {
            measureChildWithMargins(it, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
        //蒙层和转录内容扣除顶部按钮和底部播放条的高度
        val extraSpace = leftIcon.heightWithMargins + playBar.heightWithMargins
        measureChildWithMargins(overUsedMask, widthMeasureSpec, 0, heightMeasureSpec, extraSpace)
        measureChildWithMargins(contentLayout, widthMeasureSpec, 0, heightMeasureSpec, extraSpace)
        // The size is taken directly from the incoming specs, so this layout fills whatever space
        // its parent offers.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    //返回按钮居左，更多按钮居右，翻译按钮在更多按钮左侧
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        leftIcon.layoutGravity(leftIcon.marginLeft, leftIcon.marginTop, Gravity.START)
        rightIcon.layoutGravity(rightIcon.marginRight, rightIcon.marginTop, Gravity.END)
        // The end offset skips the whole more button plus this button's own margin; for example, a
        // 40px icon with 16px margins on both sides and an 8px margin here gives 80px from the
        // end.
        translateButton.layoutGravity(
            rightIcon.widthWithMargins + translateButton.marginRight,
            translateButton.marginTop,
            Gravity.END
        )
        // Must run after leftIcon is placed, because its top comes from leftIcon.bottom.
        contentLayout.layoutGravity(0, leftIcon.bottom + contentLayout.marginTop, Gravity.START)
        // Sits at the bottom edge; for a 2000px-tall layout and a 354px bar including margins, its
        // top is 1646.
        playBar.layoutAt(0, b - t - playBar.heightWithMargins)
        // The hint and the human-transcription banner are placed after playBar, because they sit
        // directly above playBar.top.
        hintText.layoutGravity(0, playBar.top - hintText.heightWithMargins, Gravity.CENTER_HORIZONTAL)
        humanGuide.layoutGravity(0, playBar.top - humanGuide.heightWithMargins, Gravity.START)
        // Laid out after contentLayout so that it overlaps the last pixels of the content area.
        divider.layoutGravity(
            0, contentLayout.bottom - divider.measuredHeight,
            Gravity.START
        )
        overUsedMask.layoutGravity(0, leftIcon.bottom + overUsedMask.marginTop, Gravity.START)
    }

    override fun onAttachedToWindow() {
        // Starts with no current record before loadData, so the setter does not show a stale
        // record from an earlier visit.
        ViewUtilsKt.setIfChanged(viewModel.currentRecording, null)
        //加载数据
        viewModel.loadData()
        super.onAttachedToWindow()
        logEvent("filespage_show")
        VipState.isVip()
    }

    override fun onDetachedFromWindow() {
        // Clears the record, drops the mask, clears the window flags and cancels any running load
        // before the view leaves the window.
        ViewUtilsKt.setIfChanged(viewModel.currentRecording, null)
        removeView(overUsedMask)
        context.clearWindowFlags()
        viewModel.loadJob?.cancel()
        super.onDetachedFromWindow()
    }
}
