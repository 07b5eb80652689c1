/*
 * Shows a back icon, a title and a scrolling language list in a hand-laid-out view group, with the
 * list taking whatever height the two header views leave. The constructor creates the three
 * children and observes the activity-scoped MainViewModel's overlay data, with this layout as
 * lifecycle owner. onMeasure must size the header views first, because their outer heights are
 * subtracted from the list's space, and onLayout stacks each view under the one above.
 */
package com.cydetro.record.more.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cydetro.record.audio.viewmodel.MainViewModel
import com.cydetro.record.widget.LifecycleViewGroup
import audioview.LifecycleObserverSwitch
import app.language.Language
import app.more.RecordTrackerFactory
import app.more.RecyclerViewSetup
import viewdsl.recyclerView
import viewext.getString
import viewext.layoutWithGravity
import viewext.outerHeight
import viewdsl.addBackIcon
import viewdsl.addTitleText
import com.cydetro.record.R

@SuppressLint("ViewConstructor")
class AudioLanguageLayout(context: Context) : LifecycleViewGroup(context) {
    /**
     * This is lateinit, so reading it before something assigns it throws
     * UninitializedPropertyAccessException; nothing in this class assigns it.
     */
    lateinit var languageItems: Array<Language>
    /**
     * The view model is scoped to the hosting activity, which must be a ComponentActivity. The
     * RecordTrackerFactory is only used to create a MainViewModel when the activity's store has
     * none yet.
     */
    private val viewModel: MainViewModel by (this.context as ComponentActivity).viewModels(factoryProducer = RecordTrackerFactory(context))
    @JvmField val label: String
    private val headerIcon: AppCompatImageView
    private val titleText: AppCompatTextView
    @JvmField val languageList: RecyclerView

    companion object {
        const val defaultPosition = 0

        @JvmStatic
        fun viewModelOf(layout: AudioLanguageLayout): MainViewModel {
            return layout.viewModel
        }
    }

    init {
        headerIcon = addBackIcon()
        titleText = addTitleText(R.string.language_title)
        // The label is read once at construction, so it keeps the string for the configuration in
        // effect then.
        label = getString(R.string.audio_language_label)

        languageList = recyclerView(init = RecyclerViewSetup(context))

        viewModel.overlayLiveData.observe(this, LifecycleObserverSwitch(this, context, 1))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(headerIcon, widthMeasureSpec, heightMeasureSpec)
        measureChild(titleText, widthMeasureSpec, heightMeasureSpec)
        // The height already used is the two header views' outer heights, so the list gets the
        // rest. With outer heights of 132 and 90, it is offered the parent height minus 222, less
        // its own vertical margins and this group's padding.
        measureChildWithMargins(
                languageList,
                widthMeasureSpec,
                0,
                heightMeasureSpec,
                headerIcon.outerHeight + titleText.outerHeight
        )
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val headerParams = headerIcon.layoutParams as? MarginLayoutParams
        headerIcon.layoutWithGravity(
                headerParams?.leftMargin ?: 0,
                headerParams?.topMargin ?: 0,
                Gravity.START
        )

        val titleParams = titleText.layoutParams as? MarginLayoutParams
        titleText.layoutWithGravity(
                titleParams?.leftMargin ?: 0,
                headerIcon.bottom + (titleParams?.topMargin ?: 0),
                Gravity.START
        )

        val rvParams = languageList.layoutParams as? MarginLayoutParams
        // The list is placed at x 0, so any left margin on it is ignored, while its top margin
        // still applies.
        languageList.layoutWithGravity(
                0,
                titleText.bottom + (rvParams?.topMargin ?: 0),
                Gravity.START
        )
    }
}
