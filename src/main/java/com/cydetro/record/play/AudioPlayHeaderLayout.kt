/*
 * Shows the current record as a vertical stack of text views: a label and a tag line only when the
 * record has keywords, then a heading. The record is read once from the shared MainViewModel at
 * construction, so later changes to recordLiveData are not shown. onMeasure sums each child's
 * outer height, and onLayout places the children top to bottom in creation order using the same
 * running total.
 */
package com.cydetro.record.play

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.view.children
import androidx.lifecycle.ViewModelLazy
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.widget.LifecycleViewGroup
import viewext.layoutWithGravity
import viewext.outerHeight
import app.audio.ui.TitleHeadingTextStyle
import app.audio.ui.TitleLabelTextStyle
import app.audio.ui.TitleTagsTextStyle
import app.audio.ui.ViewModelFactoryProvider
import viewdsl.createTextView

/**
 * 录音标题和关键字展示
 */
@SuppressLint("ViewConstructor")
internal class AudioPlayHeaderLayout(context: Context) : LifecycleViewGroup(context) {

    /**
     * Requires a ComponentActivity context. The model comes from that activity's view model store.
     */
    val viewModelLazy = (context as ComponentActivity).let { activity ->
        ViewModelLazy(
            MainViewModel::class,
            { activity.viewModelStore },
            ViewModelFactoryProvider(context),
            { activity.defaultViewModelCreationExtras }
        )
    }

    private val viewModel: MainViewModel
        get() = viewModelLazy.value

    /**
     * Read once at construction and may be null. When it is null or has no keywords, only the
     * heading view is created.
     */
    @JvmField
    val session = viewModel.recordLiveData.value


    init {
        if (!session?.keywords.isNullOrEmpty()) {
            createTextView(TitleLabelTextStyle.INSTANCE)
        }
        if (!session?.keywords.isNullOrEmpty()) {
            createTextView(TitleTagsTextStyle(this))
        }
        createTextView(TitleHeadingTextStyle.INSTANCE)
    }

    /**
     * Each child's top is its top margin plus the outer heights of the children above it. For
     * example, with outer heights 20 and 30, the third child starts at 50 plus its top margin.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var offsetY = 0
        children.forEach {
            it.layoutWithGravity(
                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + offsetY,
                Gravity.START
            )
            offsetY += it.outerHeight
        }
    }

    /**
     * The summed height is resolved against heightMeasureSpec, while the width is taken from the
     * spec directly.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var totalHeight = 0
        children.forEach {
            measureChildWithMargins(it, widthMeasureSpec, 0, heightMeasureSpec, 0)
            totalHeight += it.outerHeight
        }
        setMeasuredDimension(widthMeasureSpec, resolveSize(totalHeight, heightMeasureSpec))
    }
}
