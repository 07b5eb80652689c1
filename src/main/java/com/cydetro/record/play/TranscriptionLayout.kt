/*
 * Shows the transcript of the current record as a single RecyclerView that fills this view group.
 * It reports the list's own vertical scrollability as its own, redraws the list on every playback
 * progress tick, and passes currentRecording changes to a LayoutObserverSwitch.
 */
package com.cydetro.record.play

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import audioview.LayoutObserverSwitch
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.widget.LifecycleViewGroup
import viewdsl.recyclerView
import viewext.layoutAt

class TranscriptionLayout(context: Context) : LifecycleViewGroup(context) {
    private val viewModel by (this.context as ComponentActivity).viewModels<MainViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(context.applicationContext as Application)
    }

    @JvmField
    val contentList = recyclerView {
        layoutManager = LinearLayoutManager(context)
    }
    /**
     * A parent that asks whether this view can scroll gets the list's answer, since this container
     * never scrolls by itself.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        //是否可以滚动由列表决定
        return contentList.canScrollVertically(direction)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The list is measured with the same specs this view receives, and the view takes the full
        // size it is offered.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Placed at the top-left corner, so the list covers the whole view.
        contentList.layoutAt(0, 0)
    }
    init {
        viewModel.playProgress.observe(this) {
            // Rows depend on playback position, so every row is rebound on each progress tick.
            contentList.adapter?.notifyDataSetChanged()
        }
        // The transcript of the record the play page shows.
        viewModel.currentRecording.observe(this, LayoutObserverSwitch(this, 1))

    }
}
