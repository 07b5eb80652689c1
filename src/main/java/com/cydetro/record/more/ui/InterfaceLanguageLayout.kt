/*
 * Shows a back icon, a title and a language list below them, the same arrangement as the audio
 * language screen, but on a plain ViewGroup with no lifecycle of its own. The supported languages
 * and the position of the stored interface language are worked out in property initializers. The
 * init block then hands this layout to InterfaceLanguageListSetup to configure the list. Measuring
 * and layout follow the same order as the audio screen, header views first so the list gets the
 * remaining height.
 */
package com.cydetro.record.more.ui

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cydetro.record.audio.viewmodel.MainViewModel
import app.prefs.OnePennyFlag
import app.language.Language
import app.more.InterfaceLanguageListSetup
import app.more.RecordTrackerFactoryWithContext
import viewdsl.recyclerView
import viewext.layoutWithGravity
import viewext.outerHeight
import viewdsl.addBackIcon
import viewdsl.addTitleText
import com.cydetro.record.R

class InterfaceLanguageLayout(context: Context) : ViewGroup(context) {
    /**
     * The view model is activity-scoped, so the context must be a ComponentActivity.
     * RecordTrackerFactoryWithContext supplies the factory when the store has no MainViewModel,
     * and the instance is only reached through viewModelOf.
     */
    private val viewModel: MainViewModel by (this.context as ComponentActivity).viewModels(factoryProducer = RecordTrackerFactoryWithContext(context))
    private val headerIcon: AppCompatImageView
    private val titleText: AppCompatTextView
    private val languageList: RecyclerView

    /**
     * This must stay declared before selectedIndex: Kotlin runs property initializers in
     * declaration order, and selectedIndex searches this array.
     */
    @JvmField
    internal val languageItems: Array<Language> = Language.supportedLanguages
    // Position of the stored interface language, or -1 when it is not in the list.
    @JvmField
    internal val selectedIndex: Int = languageItems.indexOfFirst { it.id == OnePennyFlag.getString("interface_language", context.getString(
        R.string.default_display_language)) }

    init {
        headerIcon = addBackIcon()

        titleText = addTitleText(R.string.interface_language_title)

        // This runs after both fields above are set, so the setup can read languageItems and
        // selectedIndex from the layout it receives.
        languageList = recyclerView(init = InterfaceLanguageListSetup(this@InterfaceLanguageLayout))
    }

    companion object {
        @JvmStatic
        fun viewModelOf(layout: InterfaceLanguageLayout): MainViewModel {
            return layout.viewModel
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(headerIcon, widthMeasureSpec, heightMeasureSpec)
        measureChild(titleText, widthMeasureSpec, heightMeasureSpec)
        // With an exact height of 1600 and header outer heights of 132 and 90, the list may take
        // at most 1378, less its own margins and this group's padding.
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
        // The left edge is fixed at 0, so a left margin on the list has no effect, while its top
        // margin is added below the title.
        languageList.layoutWithGravity(
                0,
                titleText.bottom + (rvParams?.topMargin ?: 0),
                Gravity.START
        )
    }
}
