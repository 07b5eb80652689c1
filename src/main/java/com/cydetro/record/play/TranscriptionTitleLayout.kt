/*
 * Stacks its children vertically and places endLabel on the same row as titleLabel, just right of
 * it. The activity's MainViewModel is bound at construction, and init starts a coroutine on the
 * view's scope that runs TranscriptionTitleCollector with this layout. endLabel adds no measured
 * height because it shares titleLabel's row.
 */
package com.cydetro.record.play

import android.content.Context
import android.view.Gravity
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.marginLeft
import androidx.core.view.marginTop
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.widget.LifecycleViewGroup
import viewext.layoutWithGravity
import viewext.outerHeight
import viewext.outerWidth
import kotlinx.coroutines.launch
import app.audio.ui.RepositoryProvider
import app.audio.ui.TitleDateTextStyle
import app.audio.ui.TitleMainTextStyle
import app.audio.ui.TitleNotSelfFilter
import app.audio.ui.TranscriptionTitleCollector
import app.audio.ui.TitleSubtitleTextStyle
import viewdsl.createLabel
import viewext.viewScope

class TranscriptionTitleLayout(context: Context) : LifecycleViewGroup(context) {

    /**
     * The cast runs while the view is built, so the context must be a ComponentActivity; the view
     * model is created lazily on first read.
     */
    val viewModel: MainViewModel by (this.context as ComponentActivity).viewModels(
        factoryProducer = RepositoryProvider(context)
    )

    @JvmField
    val transcriptionState = viewModel.recordLiveData.value

    @JvmField
    val startLabel = createLabel(style = TitleMainTextStyle(this, context))
    private val titleLabel = createLabel(style = TitleSubtitleTextStyle(this, context))
    @JvmField
    val endLabel = createLabel(style = TitleDateTextStyle(this))

    init {
        viewScope().launch(block = TranscriptionTitleCollector(this))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var totalHeight = 0

        // Measure every child; endLabel adds no height of its own
        children.forEach { childView ->
            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0)
            if (childView != endLabel) {
                totalHeight += childView.outerHeight
            }
        }

        // Example: children of 40 px and 24 px plus endLabel give 64, which resolveSize then fits
        // to the height spec.
        setMeasuredDimension(widthMeasureSpec, resolveSize(totalHeight, heightMeasureSpec))
    }

    /**
     * endLabel is placed after the fold, so its x comes from titleLabel's width and its y from
     * titleLabel's top as just set; any earlier placement of endLabel is overwritten.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Stack the filtered children vertically
        children.filter(TitleNotSelfFilter(this))
            .fold(0) { rightPosition, child ->
                child.layoutWithGravity(
                    child.marginLeft,
                    rightPosition + child.marginTop,
                    Gravity.START
                )
                // The accumulator is the running y offset: each child's top is the sum of the
                // earlier children's outer heights plus its own top margin.
                rightPosition + child.outerHeight
            }

        // endLabel sits on the same line, after titleLabel
        endLabel.layoutWithGravity(
            titleLabel.outerWidth + endLabel.marginLeft,
            titleLabel.top,
            Gravity.START
        )
    }
}
