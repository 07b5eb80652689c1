/*
 * Builds the export bottom sheet: a list of export rows with a button-styled text view placed over
 * its bottom edge. On creation it picks the full item set when the summary has succeeded, or the
 * transcript-only set otherwise, fills the list, and resets the shared MainViewModel state that
 * the rows read. Measuring caps the list at 86% of the display height and sizes the sheet to the
 * list alone; layout then pins both the list and the button to the sheet's bottom.
 */
package com.cydetro.record.vip

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydetro.record.R
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.utils.ViewUtilsKt
import com.cydetro.record.widget.BaseSheetLayout
import app.ui.LoadingDialog
import dimens.dp
import app.export.ui.ExportActionAdapter
import app.export.ui.ExportButtonTextStyler
import app.export.ui.ExportFormat
import app.export.ui.ExportItem
import viewext.getColorCompat
import viewext.getOuterHeight
import viewext.layoutWithGravity
import viewdsl.addRecyclerView
import viewdsl.addTextView
import viewext.displayHeight
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class ExportLayout(context: Context) : BaseSheetLayout(context) {

    /**
     * The same activity-scoped instance the rows use, so writes made here reach every
     * ExportActionLayout observer.
     */
    private val viewModelDelegate = (this.context as ComponentActivity).viewModels<MainViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(context.applicationContext as Application)
    }
    private val viewModel by viewModelDelegate

    private val loadingDialog = LoadingDialog(context)

    /** The loading dialog under the name the Java export steps use; they dismiss it when done. */
    @JvmField
    val adapter: LoadingDialog = loadingDialog

    /**
     * Row adapter for the list; it receives the chosen items in init.
     */
    private val listHelper = ExportActionAdapter()

    private val recyclerView: RecyclerView =
        addRecyclerView(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = listHelper
        }

    private val hintView: AppCompatTextView = addTextView(238.dp, 46.dp) {
        gravity = Gravity.CENTER
        ExportButtonTextStyler(this@ExportLayout, context).invoke(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        setBackgroundColor(getColorCompat(R.color.bg_sheet))
        // The summary is read once, here; a null or unfinished summary falls back to the
        // transcript items.
        val summary = viewModel.summaryLiveData.value
        @Suppress("UNCHECKED_CAST")
        val supported = (if (summary?.isSucceeded() == true) {
            ExportItem.allItems
        } else {
            ExportItem.transcriptItems
        }) as List<ExportItem>
        // first throws if the chosen set holds no PDF item.
        val pdfItem = supported.first { it.format == ExportFormat.PDF }
        listHelper.submitList(supported)
        // Each new sheet starts with PDF selected and both switches off, whatever an earlier sheet
        // left in the shared view model.
        ViewUtilsKt.setIfChanged(viewModel.exportOptionsLiveData, pdfItem)
        ViewUtilsKt.setIfChanged(viewModel.mergeParagraphsLiveData, false)
        ViewUtilsKt.setIfChanged(viewModel.hideTimestampsLiveData, false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, a 2000 px display caps the list at 1720 px; AT_MOST lets a short list stay
        // shorter.
        val recyclerViewMaxH = (displayHeight() * 0.86).roundToInt()
        val recyclerViewHeightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(recyclerViewMaxH, View.MeasureSpec.AT_MOST)
        measureChildWithMargins(
            recyclerView,
            widthMeasureSpec,
            0,
            recyclerViewHeightMeasureSpec,
            0
        )
        // The button gets the parent's height spec unchanged.
        measureChildWithMargins(
            hintView,
            widthMeasureSpec,
            0,
            heightMeasureSpec,
            0
        )
        // Only the list counts towards the height; the button is laid out over its bottom
        val targetList = listOf(recyclerView)
        // With one view this is the list's height plus its vertical margins, then clamped by
        // resolveSize to the parent's spec.
        val wantedHeight = targetList.sumOf { it.getOuterHeight() }
        setMeasuredDimension(
            widthMeasureSpec,
            resolveSize(wantedHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The list's left margin serves as its horizontal offset from the start edge.
        val parentHorizontalPadding = (recyclerView.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
        // Puts the list's bottom on the sheet's bottom: an 1800 px sheet with a 1200 px list and a
        // 20 px top margin gives 620.
        val recyclerViewCentralEdgeY = (bottom - top - recyclerView.getOuterHeight()) +
                ((recyclerView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
        recyclerView.layoutWithGravity(
            parentHorizontalPadding,
            recyclerViewCentralEdgeY,
            Gravity.START
        )
        // Centred horizontally, with its bottom edge on the sheet's bottom edge.
        hintView.layoutWithGravity(
            0,
            (bottom - top) - hintView.getOuterHeight(),
            Gravity.CENTER_HORIZONTAL
        )
    }
}
