/*
 * Shows a summary panel in one of three states: an icon with a status label, a generating state
 * with the icon, a progress bar and a label, or the finished summary rendered as HTML in a
 * WebView. A FunctionObserver wrapping SummaryStateHandler observes summaryLiveData from the
 * activity's MainViewModel. The companion's static functions give outside code access to the
 * private view model and the state setters. Each setter toggles visibility so that only one
 * state's views show, while measuring reserves room for the tallest state.
 */
package com.cydetro.record.play.summary

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.marginTop
import com.cydetro.record.R
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.utils.WebExporter
import com.cydetro.record.widget.LifecycleViewGroup
import viewext.getDrawableRes
import viewext.layoutStart
import viewext.layoutWithGravity
import viewext.outerHeight
import extensions.setMarginsDefault
import listeners.ConsumeTouchListener
import summaryview.AnimationEndListener
import summaryview.GeneratingLabelStyle
import summaryview.IconStyle
import app.ui.summary.SummaryHeaderStyler
import app.ui.summary.FunctionObserver
import app.ui.summary.SummaryRepositoryFactory
import app.ui.summary.SummaryStateHandler
import summaryview.WebViewStyle
import dimens.dp
import viewdsl.createIconView
import viewdsl.createLabel
import viewdsl.createWebView

class SummaryLayout(context: Context) : LifecycleViewGroup(context) {

    private val viewModel: MainViewModel by (this.context as ComponentActivity).viewModels(
        factoryProducer = SummaryRepositoryFactory(context)
    )

    private val summaryWebView = createWebView(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        style = WebViewStyle.style
    )
    private val iconView = createIconView(style = IconStyle.style)

    /**
     * A SeekBar serves as a display-only progress bar: clicks and focus are off, touches go to
     * ConsumeTouchListener, and the thumb is transparent with zero offset.
     */
    private val progressBar = SeekBar(context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(134.dp, 8.dp)
        setMarginsDefault(topMargin = 12.dp)
        // Inside apply, addView resolves to the enclosing layout, so the bar becomes a child right
        // after the layout params are set, between iconView and generatingLabel in child order.
        addView(this)
        isClickable = false
        isFocusable = false
        setOnTouchListener(ConsumeTouchListener(1))
        thumb = ColorDrawable(Color.TRANSPARENT)
        thumbOffset = 0
        splitTrack = false
        setPadding(0, 0, 0, 0)
        // The tint lists are cleared so the custom progress drawable shows its own colors.
        progressTintList = null
        progressBackgroundTintList = null
        secondaryProgressTintList = null
        progressDrawable = getDrawableRes(R.drawable.timeline_progress_drawable)
        visibility = View.GONE
        max = 100
        progress = 5
    }

    private val generatingLabel = createLabel(style = GeneratingLabelStyle.style)
    private val statusLabel =
        createLabel(238.dp, 40.dp, style = SummaryHeaderStyler(this, context))

    /**
     * Holds the running animation so the next animateProgress call can pause it before starting a
     * new one.
     */
    private var progressAnimator: ObjectAnimator? = null

    init {
        viewModel.summaryLiveData.observe(
            this, FunctionObserver(
                SummaryStateHandler(this)
            )
        )
    }

    /**
     * measureChildWithMargins does not skip GONE children, so every state's views are measured and
     * the height stays the same when the state changes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure all children using the base class helper
        children.forEach { child ->
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }

        // Calculate the content height as the maximum of different state heights
        val contentHeight = listOf(
            // Icon with status label
            iconView.outerHeight + statusLabel.outerHeight,

            // Generating state (showing progressBar, generatingLabel)
            iconView.outerHeight + progressBar.outerHeight
                    + generatingLabel.outerHeight,

            // Summary ready (showing summaryWebView)
            summaryWebView.outerHeight
        ).maxBy { it }

        // Add layout padding
        val finalHeight = contentHeight + paddingTop + paddingBottom

        // Respect minimum height
        val height = finalHeight.coerceAtLeast(suggestedMinimumHeight)
        // Example: icon 64 and status 40 give 104; icon 64, bar 20 and label 30 give 114; a 300 px
        // WebView wins, and padding of 16 on each side yields 332.
        setMeasuredDimension(widthMeasureSpec, height)
    }

    /**
     * Order matters: progressBar and statusLabel read iconView.bottom, and generatingLabel reads
     * progressBar.bottom, so each must be laid out after the view it depends on.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        // Layout webView at top
        summaryWebView.layoutStart(0, 0)

        // Layout icon at its top margin, centered horizontally
        iconView.layoutWithGravity(
            0,
            iconView.marginTop,
            Gravity.CENTER_HORIZONTAL
        )

        // progressBar and statusLabel share the same y below the icon; only one of them is visible
        // in any state.
        progressBar.layoutWithGravity(
            0,
            iconView.bottom + progressBar.marginTop,
            Gravity.CENTER_HORIZONTAL
        )

        statusLabel.layoutWithGravity(
            0,
            iconView.bottom + statusLabel.marginTop,
            Gravity.CENTER_HORIZONTAL
        )

        // Layout generatingLabel below progressBar
        generatingLabel.layoutWithGravity(
            0,
            progressBar.bottom + generatingLabel.marginTop,
            Gravity.CENTER_HORIZONTAL
        )
    }

    companion object {

        @JvmStatic
        fun fetchViewModel(view: SummaryLayout) = view.viewModel

        @JvmStatic
        fun onSummaryChanged(
            view: SummaryLayout, markdown: String
        ) = view.setSummaryState(markdown)

        @JvmStatic
        fun onGeneratingProgress(
            view: SummaryLayout, totalMills: Long
        ) = view.setGeneratingState(totalMills)
    }

    /**
     * Example: mills of 30000 moves the bar from 5 to 95 over 30 seconds, with no end callback.
     */
    private fun setGeneratingState(mills: Long) {
        progressBar.apply {
            visibility = View.VISIBLE
            // ObjectAnimator.ofInt with one value starts from the property's current value, so
            // resetting to 5 makes each animation begin at 5.
            progress = 5
        }
        generatingLabel.visibility = View.VISIBLE
        statusLabel.visibility = View.GONE
        iconView.visibility = View.VISIBLE
        summaryWebView.visibility = View.GONE
        animateProgress(
            targetProgress = 95,
            duration = mills,
            onEnd = null
        )
    }

    private fun setSummaryState(markdown: String) {
        // A blank summary is ignored and leaves the current state on screen.
        if (markdown.isBlank()) return
        val convertedHtml = WebExporter.renderMarkdownToHtml(
            context, markdown
        )
        summaryWebView.apply {
            // The base URL and history URL are null; the HTML string is loaded as UTF-8.
            loadDataWithBaseURL(
                null,
                convertedHtml,
                "text/html",
                "utf-8",
                null
            )
            visibility = View.VISIBLE
        }
        iconView.visibility = View.GONE
        progressBar.visibility = View.GONE
        generatingLabel.visibility = View.GONE
        statusLabel.visibility = View.GONE
    }

    fun animateProgress(targetProgress: Int, duration: Long, onEnd: (() -> Unit)?) {
        // The previous animator is paused, not cancelled, before its reference is replaced, so it
        // stops driving the bar while the new one runs.
        progressAnimator?.pause()
        progressAnimator = ObjectAnimator.ofInt(
            progressBar,
            "progress", targetProgress
        ).apply {
            this.duration = duration
            addListener(AnimationEndListener(onEnd))
            start()
        }
    }
}
