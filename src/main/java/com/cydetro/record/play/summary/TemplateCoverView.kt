/*
 * Shows a square template cover with a caption centered beneath it, using the activity-scoped
 * MainViewModel. For as long as this view's lifecycle allows, updates to selectedItemLiveData are
 * routed to TemplateSelectionHandler, which receives the view. Measuring sums the children's
 * heights, and layout stacks the caption under the cover.
 */
package com.cydetro.record.play.summary

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.marginTop
import com.google.android.material.imageview.ShapeableImageView
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.widget.LifecycleViewGroup
import dimens.dp
import app.ui.summary.CaptionTextStyler
import app.ui.summary.FunctionObserver
import app.ui.summary.TemplateSelectionHandler
import app.ui.summary.SummarizeTemplate
import app.ui.summary.SummaryRepositoryFactory
import app.ui.summary.TemplateCoverStyler
import viewdsl.addTextView
import viewext.getOuterHeight
import viewext.getOuterWidth
import viewext.layoutStart
import viewext.layoutWithGravity
import androidx.core.view.children

class TemplateCoverView(context: Context) : LifecycleViewGroup(context) {
    /**
     * The factory only matters if no MainViewModel exists in the activity yet. It cannot replace
     * an instance that another view created with a different factory.
     */
    val viewModel: MainViewModel by (this.context as ComponentActivity)
        .viewModels(factoryProducer = SummaryRepositoryFactory(context))
    @JvmField
    val coverSize = 54.dp
    @JvmField
    var coverPresenter: SummarizeTemplate? = null

    /**
     * The cover is fixed at coverSize by coverSize and uses CENTER scaling, so its drawable is
     * centered without scaling and cropped if it is larger.
     */
    @JvmField
    val coverImage = ShapeableImageView(this.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(coverSize, coverSize)
        scaleType = ImageView.ScaleType.CENTER
        TemplateCoverStyler(this@TemplateCoverView, context).invoke(this)
        this@TemplateCoverView.addView(this)
    }

    @JvmField
    val captionText = addTextView(coverSize, init = CaptionTextStyler.INSTANCE)

    init {
        viewModel.selectedItemLiveData.observe(this, FunctionObserver(TemplateSelectionHandler(this)))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        coverImage.layoutStart(0, 0)

        captionText.layoutWithGravity(0, coverImage.bottom + captionText.marginTop, Gravity.CENTER_HORIZONTAL)
    }

    /**
     * measureChildren ignores margins, but the sum uses outer heights, so margins count only in
     * this total. The width follows the cover's outer width alone.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var totalHeight = children.sumOf {
            it.getOuterHeight()
        }
        setMeasuredDimension(
            View.resolveSize(coverImage.getOuterWidth(), widthMeasureSpec),
            View.resolveSize(totalHeight, heightMeasureSpec)
        )
    }
}
