/*
 * Builds a dialog body that stacks five full-width text rows: two rows that wrap their content,
 * 50dp rows for the re_send and cancel strings, and a final 65dp row. Each row's style carries its
 * own click object. Rows are laid out in the order they were added, each starting where the
 * previous row's outer height ends, and the group's height is the sum of those heights.
 */
package com.cydetro.record.login

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.children
import app.login.FullWidthTextStyle
import app.login.NotCodeClickAction
import app.login.NotCodeDismissAction
import app.login.NotCodeTextStyle
import app.login.ResultTextStyle
import app.login.SmsCodeViewModel
import app.login.TitleTextStyle
import app.util.DimensionUtils
import app.util2.ViewFactory
import viewext.getOuterHeight
import viewext.layoutAt
import com.cydetro.record.R

/**
 * 收不到短信 --- 对话框
 */
class NotCodeLayout(context: Context) : ViewGroup(context) {
    private val viewModelLazy = (this.context as ComponentActivity).viewModels<SmsCodeViewModel>()
    private val viewModel by viewModelLazy

    /**
     * Defaults to a no-op, so invoking it before a caller assigns a callback does nothing.
     */
    var dismissCallback: () -> Unit = {}

    init {

        ViewFactory.addTextView(this, width = -1, height = -2, textStyle = TitleTextStyle.INSTANCE)
        ViewFactory.addTextView(this, width = -1, height = -2, textStyle = FullWidthTextStyle.INSTANCE)
        ViewFactory.addTextView(
            this,
            width = -1,
            height = DimensionUtils.dp(50),
            textStyle = ResultTextStyle(R.string.re_send, NotCodeClickAction(this, context))
        )
        ViewFactory.addTextView(
            this,
            width = -1,
            height = DimensionUtils.dp(50),
            textStyle = ResultTextStyle(R.string.cancel, NotCodeDismissAction(context, this))
        )
        ViewFactory.addTextView(
            this,
            width = -1,
            height = DimensionUtils.dp(65),
            textStyle = NotCodeTextStyle(this),
        )

        // Preset so that a parent adding this view without its own params gets match-parent width
        // and content height.
        layoutParams = MarginLayoutParams(-1, -2)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        var top = 0
        // Left stays 0. For example, rows with outer heights of 40, 60, 50 and 50 put the fifth
        // row at top 200.
        children.forEach { child ->
            child.layoutAt(left, top)
            top += child.getOuterHeight()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        children.forEach { child ->
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
        // Summed only after every child is measured. resolveSize keeps the total unless the
        // parent's spec caps it: 40+60+50+50+65=265 under an at-most 200 spec becomes 200.
        var height = 0
        children.forEach { child ->
            height += child.getOuterHeight()
        }
        setMeasuredDimension(widthMeasureSpec, View.resolveSize(height, heightMeasureSpec))
    }

    companion object {
        @JvmStatic
        fun viewModelOf(layout: NotCodeLayout) = layout.viewModel
    }
}
