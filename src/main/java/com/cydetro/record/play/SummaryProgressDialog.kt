/*
 * Shows a bottom sheet with rounded top corners that reports summary generation: a text line for
 * the remaining seconds sits above a tappable line that calls toSummary on the shared
 * MainViewModel. The sheet is visible only while a current recording exists, and summaryLiveData
 * updates are passed to a SummaryDismissHandler. onMeasure and onLayout stack the children
 * vertically in child order.
 */
package com.cydetro.record.play

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.marginLeft
import androidx.core.view.marginTop
import androidx.lifecycle.ViewModelProvider
import app.audio.ui.SummaryDismissHandler
import com.cydetro.record.R
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.utils.ViewUtilsKt
import com.cydetro.record.widget.BaseSheetLayout
import dimens.dpToPx
import dimens.dpToPxFloat
import viewdsl.textView
import viewext.colorOf
import viewext.heightWithMargins
import viewext.layoutGravity

class SummaryProgressDialog(context: Context) : BaseSheetLayout(context) {
    /**
     * This is the activity-scoped MainViewModel, so it sees the same currentRecording and summary
     * state as the player page.
     */
    private val viewModel by (this.context as ComponentActivity).viewModels<MainViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(context.applicationContext as Application)
    }
    private val remainText = textView(-1) {
        textSize = 12f
        gravity = Gravity.CENTER_VERTICAL
        setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
    }

    init {
        // A 46dp tall full-width line that opens the summary when tapped.
        textView(-1, 46.dpToPx()) {
            setText(R.string.txt_summary_1)
            textSize = 12f
            gravity = Gravity.CENTER
            setOnClickListener {
                viewModel.toSummary()
            }
        }
        val color = colorOf(R.color.white_F7F8FA)
        val radius = 16.dpToPxFloat()
        // Radii come as x/y pairs, so the first four values round the two top corners by 16dp and
        // the four zeros keep the bottom corners square.
        setBackground(
            ViewUtilsKt.createRoundedDrawable(
                color,
                floatArrayOf(
                    radius, radius,
                    radius, radius, 0f, 0f, 0f, 0f
                )
            )
        )
        //监听当前音频
        viewModel.currentRecording.observe(this) { recording ->
            isVisible = recording != null
        }
        // The sheet closes once the summary is no longer generating.
        viewModel.summaryLiveData.observe(this) { SummaryDismissHandler(this).invoke(it) }
    }

    /**
     * The height is the sum of every child's height plus its margins, clamped by resolveSize to
     * what the parent allows; for example, 30px and 46px children under an AT_MOST 500 spec give
     * 76.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var totalHeight = 0
        //按照顺序依次排列
        for (child in children) {
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            totalHeight += child.heightWithMargins
        }
        setMeasuredDimension(widthMeasureSpec, View.resolveSize(totalHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // A running offset, so each child starts right below the previous child's bottom margin.
        var paddingTop = 0
        for (child in children) {
            child.layoutGravity(child.marginLeft, child.marginTop + paddingTop, Gravity.START)
            paddingTop += child.heightWithMargins
        }
    }

    /**
     * Fills the remaining-time line from the remain_sec format string; a value of 42 is passed
     * straight through as the format argument.
     */
    fun setRemainSeconds(remain: Long) {
        remainText.text = context.getString(R.string.remain_sec, remain)
    }
}
