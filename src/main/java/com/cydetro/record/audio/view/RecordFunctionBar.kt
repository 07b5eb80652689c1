/*
 * Builds a recording bar that puts an amplitude strip above a row of icons with labels under them.
 * In init, the children are bound to recording status from AudioHolder and to LiveData of the
 * activity-scoped MainViewModel, some through inline lambdas and some through handler classes
 * wrapped in FunctionObserver, all tied to the bar's own lifecycle. onLayout places every child
 * relative to the central mode icon and the subtitle line. The companion hands the view model and
 * the language-click path to Java handlers.
 */
package com.cydetro.record.audio.view

import app.more.LanguageAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.language.LanguageSelectorLayout
import com.cydetro.record.utils.ViewUtilsKt
import audio.limit.TimerState
import com.cydetro.record.widget.LifecycleViewGroup
import dimens.dp
import dimens.dpF
import audioview.RecordEventListener
import audioview.BarIconInitializer
import audioview.BarIconStyler
import audioview.FunctionObserver
import audioview.ImageStyler
import audioview.LanguageSupportHandler
import audioview.PauseIconInitializer
import audioview.RecordCountBadgeUpdater
import audioview.RecordDurationUpdater
import audioview.RecordingStateHandler
import audioview.RecordToggleHandler
import audioview.LanguageSelectHandler
import app.language.LanguageSelectAction
import audioview.TimerTextStyle
import audioview.TranslateIconStyler
import app.language.Language
import app.language.LanguageManager
import viewext.centerX
import viewext.centerY
import viewext.endOffset
import viewext.halfHeight
import viewext.halfWidth
import viewext.layout
import viewext.layoutAt
import viewext.layoutStart
import viewext.outerWidth
import viewext.startOffset
import app.audio.AudioHolder
import viewdsl.imageView
import views.mergeLanguageItems
import viewdsl.textView
import com.cydetro.record.R

/**
 * Passing this to every observe call in init works because LifecycleViewGroup serves as the
 * LifecycleOwner, so the observers stop with the bar.
 */
class RecordFunctionBar(context: Context) : LifecycleViewGroup(context) {

    /**
     * Property initializers run in declaration order, so this is built before any child view below
     * exists.
     */
    @JvmField val controller: RecordEventListener = RecordEventListener(this, context)
    @JvmField
    val amplitudeView = DecibelAmplitudeView(context).apply {
        // Full width and 42dp tall with 14dp top padding; onLayout centres timeText 10dp below
        // that padding.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 42.dp)
        setPadding(0, 14.dp, 0, 8.dp)
        // Added by hand here, which makes it the first child of the bar.
        this@RecordFunctionBar.addView(this)
    }
    /**
     * The anchor of the icon row: every other icon is placed from its edges or centre.
     */
    private val modeIcon = imageView {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        ImageStyler.INSTANCE.invoke(this)
    }
    private val backIcon = imageView {
        BarIconInitializer(context, this@RecordFunctionBar).invoke(this)
    }
    private val titleText = textView {
        textSize = 22f
        typeface = Typeface.DEFAULT_BOLD
        setTextColor(Color.WHITE)
    }
    @JvmField val subtitleText = textView {
        textSize = 12f
        TimerTextStyle.INSTANCE.invoke(this)
    }
    private val recordIcon = imageView {
        PauseIconInitializer(this@RecordFunctionBar).invoke(this)
    }
    private val recordLabel = textView {
        setTextColor(Color.WHITE)
        textSize = 11f
    }
    private val playIcon = imageView {
        BarIconStyler(this@RecordFunctionBar).invoke(this)
    }
    private val playLabel = textView {
        setTextColor(Color.WHITE)
        textSize = 11f
    }
    @JvmField val deleteLabel = textView {
        setTextColor(Color.WHITE)
        textSize = 11f
    }
    private val timeText = textView {
        setTextColor(Color.WHITE)
    }
    @JvmField val shareIcon = imageView {
        TranslateIconStyler(this@RecordFunctionBar, context).invoke(this)
    }
    @JvmField val shareLabel = textView {
        // Starts fully transparent, and nothing in this file changes its alpha.
        alpha = 0f
        setTextColor(Color.WHITE)
        textSize = 11f
    }

    /** The amplitude view under its getter's name, for RecordingLayoutUpdater. */
    fun getAmplitudeView(): DecibelAmplitudeView = amplitudeView
    /** The pause/resume button, which RecordingStateHandler swaps between pause and record images. */
    @JvmField val recordButton: ImageView = modeIcon
    /** The finish button, shown only while the recording is paused. */
    @JvmField val actionView: android.view.View = backIcon
    /** The mark button, enabled only while the recording runs. */
    @JvmField val toggleView: android.view.View = playIcon

    /**
     * Resolves MainViewModel from the hosting activity's ViewModelStore, so the bar shares the
     * activity's instance; the cast throws ClassCastException if the context is not a
     * ComponentActivity.
     */
    private val viewModelLazy: ViewModelLazy<MainViewModel> = run {
        val factoryProducer = { (context as ComponentActivity).defaultViewModelProviderFactory }
        val activity = this.context as ComponentActivity
        ViewModelLazy(
            MainViewModel::class,
            { activity.viewModelStore },
            factoryProducer,
            { activity.defaultViewModelCreationExtras },
        )
    }
    /**
     * The first read, which happens in init, creates or fetches the model.
     */
    private val viewModel: MainViewModel
        get() = viewModelLazy.value

    companion object {
        /** The bar's activity-scoped MainViewModel, for the Java click handlers (audioview). */
        @JvmStatic
        fun viewModelOf(bar: RecordFunctionBar): MainViewModel = bar.viewModel

        /** The translate icon's tap, for the Java click handlers. */
        @JvmStatic
        fun onLanguageClick(bar: RecordFunctionBar) = bar.onLanguageClick()
    }

    init {
        // onLayout ignores the bar's bounds and places children from offset 0, so this height
        // alone sets the space the row gets.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 118.dp)

        AudioHolder.statusLive.observe(this) { time ->
            timeText.text = ViewUtilsKt.formatClock((time as TimerState).seconds)
        }
        // Comparing with true maps a null state to false, so the icon stays inactive until a state
        // arrives.
        AudioHolder.recordingState.observe(this) { recording ->
            recordIcon.isActivated = recording == true
        }
        viewModel.recordCount.observe(this) { count ->
            deleteLabel.text = count.toString()
        }
        viewModel.showTranslation.observe(this) { show ->
            shareIcon.isActivated = show == true
        }
        // A null language yields null text, which clears the label instead of showing "null".
        viewModel.translateLanguage.observe(this) { language ->
            shareLabel.text = language?.toString()
        }
        // A second observer on recordingState; it runs together with the lambda above on each
        // change.
        AudioHolder.recordingState.observe(this, FunctionObserver(RecordingStateHandler(this)))
        viewModel.wordLevelLiveData.observe(this, FunctionObserver(RecordToggleHandler(this)))
        AudioHolder.statusLive.observe(this, FunctionObserver(RecordDurationUpdater(this)))
        viewModel.progressLiveData.observe(this, FunctionObserver(RecordCountBadgeUpdater(this, context)))
        viewModel.overlayLiveData.observe(this, FunctionObserver(LanguageSupportHandler(this)))
    }

    /**
     * Does nothing until stateLiveData holds a record. With no translation language on the record
     * it opens a picker; otherwise it flips showTranslation and sets wordLevelLiveData to the same
     * value.
     */
    private fun onLanguageClick() {
        val record = viewModel.stateLiveData.value ?: return
        if (record.transLanguage == null) {
            // After a pick, the handler applies the language to the record and translation display
            // is switched on.
            val onSelected: (Language) -> Unit = { language ->
                LanguageSelectHandler(record, this).invoke(language)
                ViewUtilsKt.setIfChanged(viewModel.showTranslation, true)
            }
            val recentLanguages = Language.subtitleRecent.values.toList()
            val allLanguages = Language.translateLanguages.toList()
            val dialog = BottomSheetDialog(context)
            val layout = LanguageSelectorLayout(context)
            layout.setTitle(R.string.translate_to)
            layout.setOnItemSelected(onSelected)
            val items = mergeLanguageItems(context, recentLanguages, allLanguages)
            // Preselects the item equal to the current translate language, or nothing if no item
            // matches.
            val selected = items.firstOrNull { it == LanguageManager.translateLanguage }
            layout.listView.adapter = LanguageAdapter(items, selected, true, LanguageSelectAction(layout))
            layout.setDismissCallback { dialog.dismiss() }
            // Rounded 16dp background tinted from bg_chip.
            val drawable = GradientDrawable()
            drawable.setCornerRadius(16.dpF)
            drawable.setColor(context.getColorStateList(R.color.bg_chip))
            layout.background = drawable
            dialog.setContentView(layout)
            // 3 is the fully expanded sheet state
            dialog.behavior.state = 3
            dialog.behavior.skipCollapsed = true
            // With a peek height equal to the screen height, even the collapsed state fills the
            // screen.
            dialog.behavior.peekHeight = context.resources.displayMetrics.heightPixels
            // A pass-through listener replaces the decor view's own inset handling, so the decor
            // adds no system-bar padding itself.
            dialog.window?.decorView?.setOnApplyWindowInsetsListener { _, insets -> insets }
            dialog.show()
            // The toggle below runs only for records that already have a translation language.
            return
        }
        val showTranslation = viewModel.showTranslation
        // A null value counts as off, so the first tap on a new model turns both flags on.
        if (showTranslation.value == true) {
            ViewUtilsKt.setIfChanged(showTranslation, false)
            ViewUtilsKt.setIfChanged(viewModel.wordLevelLiveData, false)
        } else {
            ViewUtilsKt.setIfChanged(showTranslation, true)
            ViewUtilsKt.setIfChanged(viewModel.wordLevelLiveData, true)
        }
    }

    /**
     * Calls run in dependency order: strip, then mode icon below it, then side icons, then labels
     * reading those icons' positions; moving one above its source view would read that view's
     * position from the previous layout.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        amplitudeView.layoutStart(0, 0)
        // With the 14dp top padding, timeText's vertical centre lands 24dp from the top.
        timeText.layout(0,
            amplitudeView.paddingTop + 10.dp - timeText.measuredHeight /2,
            Gravity.CENTER_HORIZONTAL)
        // Starts at the strip's bottom, which is 42dp since the strip sits at 0.
        modeIcon.layout(0, amplitudeView.bottom, Gravity.CENTER_HORIZONTAL)
        // Adds subtitleText's top margin when its params carry margins, otherwise no gap.
        subtitleText.layout(
            0, modeIcon.bottom + ((subtitleText.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
            Gravity.CENTER_HORIZONTAL)
        // Ends at modeIcon's startOffset() and is centred on modeIcon's vertical middle.
        recordIcon.layout(
            modeIcon.startOffset() - recordIcon.outerWidth(),
            modeIcon.centerY() - recordIcon.measuredHeight/2,
            Gravity.START)
        // Every label is centred on the subtitle's vertical middle, so all labels share one row.
        recordLabel.layoutAt(
            recordIcon.centerX() - recordLabel.measuredWidth/2,
            subtitleText.centerY() - recordLabel.measuredHeight/2)
        // Goes further left, right up against recordIcon's left edge.
        backIcon.layout(recordIcon.left - backIcon.outerWidth(),
            recordIcon.centerY() - backIcon.halfHeight(),
            Gravity.START)
        titleText.layout(
            backIcon.centerX() - titleText.halfWidth(),
            subtitleText.centerY() - titleText.halfHeight(),
            Gravity.START)
        // Starts after modeIcon's endOffset() plus its own left margin, 0 without margin params.
        playIcon.layout(
            modeIcon.endOffset() + ((playIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0),
            modeIcon.centerY() - playIcon.halfHeight(),
            Gravity.START)
        playLabel.layout(
            playIcon.centerX() - playLabel.halfWidth(),
            subtitleText.centerY() - playLabel.halfHeight(),
            Gravity.START)
        // Its left is playIcon.right minus its width, at playIcon's top, so it sits over the
        // icon's top-right corner as a count badge.
        deleteLabel.layout(
            playIcon.right - deleteLabel.measuredWidth,
            playIcon.top,
            Gravity.START)
        // Measured from playIcon.right plus shareIcon's own left margin.
        shareIcon.layout(
            playIcon.right + ((shareIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0),
            playIcon.centerY() - shareIcon.halfHeight(),
            Gravity.START)
        shareLabel.layout(
            shareIcon.centerX() - shareLabel.halfWidth(),
            subtitleText.centerY() - shareLabel.halfHeight(),
            Gravity.START)
    }

}

