/*
 * Builds a panel of stacked text rows, a five-stop seek bar, a list and a footer, all bound to a
 * MainViewModel it shares with the hosting activity. Each child is created and attached while the
 * properties are initialized. onMeasure measures every child and sums the heights of the stacked
 * rows, and onLayout then places each row under the one before it. The init block subscribes
 * handlers to the view model's review and summary LiveData, passing them the dialog itself, and
 * resets the summary length.
 */
package com.cydetro.record.play.summary

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import com.cydetro.record.R
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.play.MilestoneSeekBar
import com.cydetro.record.widget.BaseSheetLayout
import androidx.core.content.ContextCompat
import app.ui.LoadingDialog
import dimens.dp
import app.audio.ui.DotColors
import app.ui.summary.ButtonTextStyle
import app.ui.summary.HeaderTextStyle
import app.ui.summary.GenerateButtonStyler
import app.ui.summary.TemplateCoverAdapter
import app.ui.summary.DetailLevelSeekBarListener
import app.ui.summary.FunctionObserver
import app.ui.summary.ReviewUpdateHandler
import app.ui.summary.SummaryItemSpacing
import app.ui.summary.SectionListSetup
import app.ui.summary.FooterTextStyle
import app.ui.summary.SubheaderTextStyle
import app.ui.summary.DetailTextStyle
import app.ui.summary.SectionTextStyle
import app.ui.summary.SummaryDetailLevel
import app.ui.summary.SummaryLanguageLabelStyler
import app.ui.summary.SummaryProcessHandler
import app.ui.summary.RepositoryFactoryProvider
import app.ui.summary.IconTextStyle
import viewdsl.addRecyclerView
import viewdsl.addTextView
import viewext.getDrawableRes
import viewext.getOuterHeight
import viewext.getThemeColor
import viewext.layoutWithGravity
import viewext.setMarginsDefault
import androidx.core.view.children

class SummarySelectorDialog(context: Context) : BaseSheetLayout(context) {
    /**
     * The instance comes from the hosting activity's ViewModelStore, so this dialog shares it with
     * any other view of that activity that asks for MainViewModel. The factory is only consulted
     * when no instance exists yet. The cast runs at construction, so the context must be a
     * ComponentActivity.
     */
    val viewModel: MainViewModel by (this.context as ComponentActivity)
        .viewModels(factoryProducer = RepositoryFactoryProvider(context))
    @JvmField
    val dialogHelper = LoadingDialog(context)


    private val titleText = addTextView(init = IconTextStyle.INSTANCE)

    private val subtitleText = addTextView(init = SectionTextStyle.INSTANCE)

    private val summaryText = addTextView(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        init = SummaryLanguageLabelStyler(this, context)
    )

    private val durationText = addTextView(init = HeaderTextStyle.INSTANCE)

    /**
     * MilestoneSeekBar has no addView member, so inside apply the call resolves to the dialog's
     * addView and the bar becomes the dialog's child at construction. Because max is 4 and every
     * integer from 0 to 4 is marked, the bar has exactly five stops. Changes go to
     * DetailLevelSeekBarListener, which receives the dialog.
     */
    private val milestoneSeekBar = MilestoneSeekBar(context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setMarginsDefault(22.dp, 12.dp, 22.dp)
        setPadding(8.dp, 0, 8.dp, 0)

        setDotColors(
            DotColors(
                R.color.main_color,
                R.color.color_bg_button_selected
            )
        )

        // 添加到根布局
        addView(this)


        // 设置刻度
        max = 4
        setMarks(listOf(0, 1, 2, 3, 4))

        // 应用样式
        progressDrawable = getDrawableRes(R.drawable.seekbar_track_thickerror)
        thumbTintList = ContextCompat.getColorStateList(this.context, R.color.main_color)

        setOnSeekBarChangeListener(DetailLevelSeekBarListener(this@SummarySelectorDialog))

        // This oval replaces the default thumb, so the thumb is drawn as a 16dp circle filled with
        // main_color.
        val thumbDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(getThemeColor(R.color.main_color))
            setSize(16.dp, 16.dp) // 设置滑块大小
        }
        thumb = thumbDrawable
    }

    private val stageLabel = addTextView(init = DetailTextStyle.INSTANCE)

    private val stageIndicator = addTextView(init = SubheaderTextStyle.INSTANCE)

    private val stageEndLabel = addTextView(init = FooterTextStyle.INSTANCE)

    private val detailText = addTextView(init = ButtonTextStyle.INSTANCE)

    @JvmField
    val sectionAdapter = SummaryItemSpacing()
    @JvmField
    val itemAdapter = TemplateCoverAdapter()
    private val recyclerView = addRecyclerView(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        init = SectionListSetup(context, this)
    )

    private val footerText = addTextView(
        ViewGroup.LayoutParams.MATCH_PARENT,
        46.dp,
        init = GenerateButtonStyler(this)
    )

    /**
     * This block runs after every property initializer, so all children already exist when the
     * observers are attached. Both observers use this view as their lifecycle owner. summaryLength
     * is reset to VERY_CONCISE each time a dialog is built, because the activity-scoped model
     * would otherwise keep whatever an earlier dialog had set.
     */
    init {
        setBackgroundColor(getThemeColor(R.color.main_bg))

        viewModel.reviewLiveData.observe(
            this,
            FunctionObserver(ReviewUpdateHandler(this))
        )

        viewModel.summaryLiveData.observe(
            this,
            FunctionObserver(SummaryProcessHandler(this, context))
        )

        viewModel.summaryLength = SummaryDetailLevel.VERY_CONCISE
    }

    /**
     * Each child's top is the bottom of the child above it plus its own top margin. The calls must
     * keep this order, since every line reads a bottom that an earlier line set. The bounds passed
     * in are ignored.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        titleText.layoutWithGravity(0, titleText.marginTop, Gravity.CENTER_HORIZONTAL)
        subtitleText.layoutWithGravity(subtitleText.marginLeft, titleText.bottom + subtitleText.marginTop, Gravity.START)
        summaryText.layoutWithGravity(summaryText.marginLeft, subtitleText.bottom + summaryText.marginTop, Gravity.START)
        durationText.layoutWithGravity(durationText.marginLeft, summaryText.bottom + durationText.marginTop, Gravity.START)
        milestoneSeekBar.layoutWithGravity(0, durationText.bottom + milestoneSeekBar.marginTop, Gravity.CENTER_HORIZONTAL)

        stageLabel.layoutWithGravity(stageLabel.marginLeft, milestoneSeekBar.bottom + stageLabel.marginTop, Gravity.START)
        // This label sits at stageLabel's top and shares its row, forming a three-part row: start,
        // center and end.
        stageIndicator.layoutWithGravity(0, stageLabel.top, Gravity.CENTER_HORIZONTAL)
        stageEndLabel.layoutWithGravity(stageEndLabel.marginRight, stageLabel.top, Gravity.END)

        // This row starts below stageLabel only. If the indicator or the end label were taller
        // than stageLabel, they could overlap detailText.
        detailText.layoutWithGravity(detailText.marginLeft, stageLabel.bottom + detailText.marginTop, Gravity.START)
        recyclerView.layoutWithGravity(recyclerView.marginLeft, detailText.bottom + recyclerView.marginTop, Gravity.START)

        footerText.layoutWithGravity(0, recyclerView.bottom + footerText.marginTop, Gravity.CENTER_HORIZONTAL)
    }

    /**
     * Every child is measured against the full spec with no space marked as used, so each one sees
     * the whole width and height whatever its neighbours take. The height is resolved from the
     * sum: rows totalling 600px under an AT_MOST 500px spec give 500, while an UNSPECIFIED spec
     * gives 600.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (view in children) {
            measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
        // stageIndicator and stageEndLabel share the stageLabel row, so they add no height
        var totalHeight = listOf(
            titleText, subtitleText, summaryText, durationText, milestoneSeekBar,
            stageLabel, detailText, recyclerView, footerText
        ).sumOf {
            it.getOuterHeight()
        }
        setMeasuredDimension(
            widthMeasureSpec,
            View.resolveSize(totalHeight, heightMeasureSpec)
        )
    }
}
