/*
 * Renders one row of the export sheet: a full-width title and an end-aligned icon, bound to an
 * export item by bindItem. The row reads and writes the activity-scoped MainViewModel, so every
 * row and the sheet share one selected export option and one pair of switch flags. A title click
 * stores the row's item as the selection, each row's observer then marks only the matching title
 * as selected, and switch rows light their icon from their own flag.
 */
package com.cydetro.record.vip

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.cydetro.record.R
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.utils.ViewUtilsKt
import com.cydetro.record.widget.LifecycleViewGroup
import dimens.dp
import app.export.ui.ExportIconStyler
import app.export.ui.ExportItem
import app.export.ui.ExportType
import viewext.getOuterHeight
import viewext.layoutStart
import viewext.layoutWithGravity
import viewdsl.addImageView
import viewdsl.addTextView
import java.io.File

@SuppressLint("ViewConstructor")
class ExportActionLayout(context: Context) : LifecycleViewGroup(context) {

    /**
     * Scoped to the hosting activity, so the cast fails unless the context is a ComponentActivity;
     * rows get the same instance as the sheet.
     */
    private val viewModelDelegate = (this.context as ComponentActivity).viewModels<MainViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(context.applicationContext as Application)
    }
    private val viewModel by viewModelDelegate

    private val titleView: AppCompatTextView =
        addTextView(ViewGroup.LayoutParams.MATCH_PARENT, 54.dp) {
            gravity = Gravity.CENTER_VERTICAL
            setOnClickListener {
                // Nothing is stored until bindItem has set an item.
                item?.let { selected -> ViewUtilsKt.setIfChanged(viewModel.exportOptionsLiveData, selected) }
            }
        }

    @JvmField val iconView: AppCompatImageView = addImageView {
        isVisible = false
        ExportIconStyler(this@ExportActionLayout).invoke(this)
    }

    @JvmField var item: ExportItem? = null

    init {
        // Observers follow this view's own lifecycle; the == check means only the row holding the
        // selected item shows as selected.
        viewModel.exportOptionsLiveData.observe(this) {
            titleView.isSelected = it == item
        }
        // Each switch row's icon follows its own flag.
        viewModel.mergeParagraphsLiveData.observe(this) {
            if (item?.titleResId == R.string.export_merge_paragraphs) iconView.isSelected = it
        }
        viewModel.hideTimestampsLiveData.observe(this) {
            if (item?.titleResId == R.string.export_hide_timestamps) iconView.isSelected = it
        }
    }

    companion object {
        /** The sheet's shared view model, for the row's Java click handlers. */
        @JvmStatic
        fun getViewModelOf(layout: ExportActionLayout) = layout.viewModel
    }

    fun bindItem(item: ExportItem) {
        this.item = item
        titleView.setText(item.titleResId)
        if (item.type == ExportType.SWITCH) {
            iconView.isVisible = true
            // Switch rows leave the title unclickable, so they never become the selected export
            // option.
            titleView.isClickable = false
        } else {
            // A non-switch item with no icon returns here, so the format-title step below is not
            // reached for it.
            val iconRes = item.iconResId ?: return
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        }
        // This item shows the extension of the current recording's file as its title
        if (item.titleResId == R.string.export_format_txt) {
            val audioRecord = viewModel.recordLiveData.value
            val audioPath = audioRecord?.audioPath
            if (!audioPath.isNullOrBlank()) {
                val fileName = File(audioPath).name
                // For example, /rec/a.m4a gives M4A; a file name with no dot gives an empty title.
                titleView.text = fileName.substringAfterLast('.', "").uppercase()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // Height is the title's height plus its margins, resolved against the parent's limit; the
        // icon adds nothing to it.
        setMeasuredDimension(
            widthMeasureSpec,
            resolveSize(titleView.getOuterHeight(), heightMeasureSpec)
        )
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        titleView.layoutStart(0, 0)
        val iconViewMarginEnd = (iconView.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0
        // The icon's right margin becomes its offset from the end edge, and it is centred
        // vertically: a 150 px row with a 60 px icon puts its top at 45.
        iconView.layoutWithGravity(
            iconViewMarginEnd,
            (bottom - top - iconView.getOuterHeight()) / 2,
            Gravity.END
        )
    }
}
