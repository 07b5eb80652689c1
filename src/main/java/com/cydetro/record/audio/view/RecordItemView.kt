/*
 * Shows one recording as a list row with a title, a subtitle, a duration, a more button, two badge
 * labels side by side and a hidden upload bar along its bottom edge. The constructor builds the
 * children and styles them by build variant. onMeasure sums the stacked rows, and onLayout then
 * places them top-down using each child's top margin. A tap goes to a click handler, while a long
 * press and the more button both go through onMoreClick to open the item menu with the
 * activity-scoped MainViewModel.
 */
package com.cydetro.record.audio.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelLazy
import analytics.Analytics
import app.galnodex.AudioRecord2
import app.billing.util.SubscriptionUtils
import app.view.ViewClickBinder
import app.util.DimensionUtils
import audioview.AudioSessionFallbackProvider
import audioview.BadgeTextStyle
import audioview.BoldTitleStyle
import audioview.EllipsizedLabelStyle
import audioview.IconLabelStyle
import audioview.RecordItemClickHandler
import audioview.RecordItemExportListener
import audioview.RecordItemLongClickListener
import audioview.SimpleLabelStyle
import app.recordtask.ActivityCreationExtras
import app.recordtask.ActivityViewModelStoreFactory
import app.ui.ViewFactory
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.utils.BuildVariant
import com.cydetro.record.utils.ViewUtilsKt
import com.cydetro.record.widget.UploadingProgressBar
import com.cydetro.record.R

class RecordItemView(context: Context) : ViewGroup(context) {
    @JvmField
    var audioRecord: AudioRecord2? = null
    /**
     * Resolved only on first read of viewModel, so building a row never creates the view model,
     * and all rows in one activity share its store.
     */
    private val viewModelLazy: ViewModelLazy<MainViewModel>
    @JvmField
    val titleView: AppCompatTextView
    @JvmField
    val subtitleView: AppCompatTextView
    @JvmField
    val durationView: AppCompatTextView
    @JvmField
    val moreButton: AppCompatTextView
    @JvmField
    val statusView: AppCompatTextView
    @JvmField
    val detailView: AppCompatTextView
    @JvmField
    val uploadProgressBar: UploadingProgressBar

    init {
        val factoryProducer = AudioSessionFallbackProvider(context)
        // The context must be a ComponentActivity, or construction fails with a
        // ClassCastException.
        val activity = getContext() as ComponentActivity
        viewModelLazy = ViewModelLazy(
            MainViewModel::class,
            ActivityViewModelStoreFactory(activity),
            factoryProducer,
            ActivityCreationExtras(null, activity)
        )
        titleView = ViewFactory.textView(this, width = -1, init = BoldTitleStyle.INSTANCE)
        subtitleView = ViewFactory.textView(this, width = -1, init = EllipsizedLabelStyle.INSTANCE)
        durationView = ViewFactory.textView(this, init = SimpleLabelStyle.INSTANCE)
        moreButton = ViewFactory.textView(this, init = IconLabelStyle.INSTANCE)
        statusView = ViewFactory.textView(this, init = BadgeTextStyle.INSTANCE)
        detailView = ViewFactory.textView(this, init = BadgeTextStyle.INSTANCE)
        // The bar starts GONE; onMeasure still measures it explicitly, so it has a size as soon as
        // code elsewhere shows it.
        val bar = UploadingProgressBar(context)
        clipToPadding = false
        bar.visibility = View.GONE
        addView(bar)
        uploadProgressBar = bar
        layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        // The variant is read here for styling, and onLayout reads it again on every pass, so both
        // must agree for the more button to sit where its margins expect.
        val isVariantThree = BuildVariant.isVariantThree
        if (isVariantThree) {
            setPadding(
                DimensionUtils.dp(16),
                DimensionUtils.dp(14),
                DimensionUtils.dp(16),
                DimensionUtils.dp(14)
            )
            elevation = 3.0f
            SubscriptionUtils.setMargins(
                this,
                DimensionUtils.dp(16),
                DimensionUtils.dp(6),
                DimensionUtils.dp(16),
                DimensionUtils.dp(4)
            )
            ViewClickBinder.setRoundedBackground(
                this,
                DimensionUtils.dpF(12),
                color = SubscriptionUtils.getColor(this, R.color.bg_page)
            )
        } else {
            setPadding(
                DimensionUtils.dp(16),
                DimensionUtils.dp(20),
                DimensionUtils.dp(16),
                DimensionUtils.dp(20)
            )
            ViewClickBinder.setRippleBackground(this)
        }
        ViewClickBinder.setOnClick(this, RecordItemClickHandler(this, context))
        setOnLongClickListener(RecordItemLongClickListener(this))
        if (isVariantThree) {
            SubscriptionUtils.setTextStyle(titleView, 16.0f, R.color.text_record_title, 600)
            SubscriptionUtils.setTextStyle(subtitleView, 14.0f, R.color.text_second, 600)
            val topMargin = DimensionUtils.dp(4)
            SubscriptionUtils.updateMargins(durationView, top = topMargin)
            durationView.setTextColor(SubscriptionUtils.getColor(durationView, R.color.text_record_meta))
            SubscriptionUtils.setFontWeight(durationView, 600)
            // A 12dp start margin and a 4dp top margin place the more button on the duration's
            // row, just after it, in onLayout's variant-three branch.
            SubscriptionUtils.updateMargins(moreButton, DimensionUtils.dp(12), DimensionUtils.dp(4))
            moreButton.setTextColor(SubscriptionUtils.getColor(moreButton, R.color.text_record_meta))
            SubscriptionUtils.setFontWeight(moreButton, 600)
            moreButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_record_item_more, 0, 0, 0)
            moreButton.compoundDrawablePadding = DimensionUtils.dp(4)
        }
    }

    /**
     * Does nothing when audioRecord is null, since both comparisons are then false. Otherwise the
     * menu opens only for status 0 or for the record whose id is 1.
     */
    fun onMoreClick() {
        val audioRecord = audioRecord
        if ((audioRecord?.audioStatus == 0) || (audioRecord?.audioId == 1L)) {
            Analytics.logEvent("files_home_more")
            // Reading viewModel here may be what first creates the MainViewModel for this
            // activity.
            ViewUtilsKt.showItemMenu(moreButton, audioRecord, viewModel, RecordItemExportListener(this), 0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // measureChildren skips GONE children, which is why the progress bar gets its own call
        // below.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // A negative widthUsed cancels the padding that measureChildWithMargins subtracts, so the
        // bar can span the full row width; it is placed at x = 0 in onLayout.
        measureChildWithMargins(
            uploadProgressBar,
            widthMeasureSpec,
            -(paddingStart + paddingEnd),
            heightMeasureSpec,
            0
        )

        // status and detail share one row, so only the taller one counts
        val outerHeight = SubscriptionUtils.getOuterHeight(statusView)
        val outerHeight2 = SubscriptionUtils.getOuterHeight(detailView)
        val maxHeight = if (outerHeight < outerHeight2) outerHeight2 else outerHeight
        // The more button's outer height stands for the row it shares with durationView, whose
        // height is not added. For example, title 24, subtitle 20, more 22, padding 14+14 and
        // taller badge 20 give 114. The progress bar is not counted because it overlaps the bottom
        // padding.
        val totalHeight = SubscriptionUtils.getOuterHeight(moreButton) +
            SubscriptionUtils.getOuterHeight(subtitleView) +
            SubscriptionUtils.getOuterHeight(titleView) +
            (paddingTop + paddingBottom) +
            maxHeight

        // resolveSize keeps the total under an AT_MOST limit, uses an EXACTLY size as given and
        // returns the total when the height is unspecified.
        setMeasuredDimension(widthMeasureSpec, resolveSize(totalHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // startX stays at the left padding for every child except the variant-three more button
        // and the detail badge. Each child's top is the previous child's bottom plus its own top
        // margin.
        var startX = paddingLeft
        var startY = paddingTop

        SubscriptionUtils.layoutStart(titleView, startX, startY)
        startY = (
            titleView.bottom +
                ((subtitleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            )
        SubscriptionUtils.layoutWithGravity(
            subtitleView,
            startX,
            startY,
            8388611
        )
        startY = (
            subtitleView.bottom +
                ((durationView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            )
        SubscriptionUtils.layoutWithGravity(
            durationView,
            startX,
            startY,
            8388611
        )
        if (BuildVariant.isVariantThree) {
            // Both the more button and durationView start at subtitle bottom plus a top margin, so
            // in this variant they form one row.
            startX = (
                durationView.right +
                    ((moreButton.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
                )
            startY = (
                subtitleView.bottom +
                    ((moreButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                )
            SubscriptionUtils.layoutWithGravity(
                moreButton,
                startX,
                startY,
                8388611
            )
        } else {
            startY = (
                subtitleView.bottom +
                    ((moreButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                )
            // Here the more button shares durationView's top but takes paddingLeft with a
            // different gravity value from the other rows.
            SubscriptionUtils.layoutWithGravity(
                moreButton,
                paddingLeft,
                startY,
                8388613
            )
        }

        // The badges are placed under durationView, not under the more button, so a taller more
        // button can overlap them.
        startY = (
            durationView.bottom +
                ((statusView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            )

        SubscriptionUtils.layoutWithGravity(
            statusView,
            paddingLeft,
            startY,
            8388611
        )

        // The detail badge starts right after the status badge's full outer width, including its
        // margins.
        startX = paddingLeft +
            SubscriptionUtils.getOuterWidth(statusView)
        startY = durationView.bottom +
            ((detailView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)

        SubscriptionUtils.layoutWithGravity(
            detailView,
            startX,
            startY,
            8388611
        )

        startX = 0
        // The bar's bottom meets the row's measured bottom, inside the bottom padding.
        startY = measuredHeight -
            uploadProgressBar.measuredHeight

        SubscriptionUtils.layoutStart(
            uploadProgressBar,
            startX,
            startY
        )
    }

    private val viewModel: MainViewModel
        get() = viewModelLazy.value

    companion object {
        /** The row's activity-scoped MainViewModel, for the Java click handlers (audioview). */
        @JvmStatic
        fun viewModelOf(view: RecordItemView): MainViewModel = view.viewModel

        /** The row's long press: the same menu as its more button. */
        @JvmStatic
        fun onMoreClick(view: RecordItemView) = view.onMoreClick()
    }
}
