/*
 * Tints transcription tabs by selection state, primary color when selected and secondary text
 * color otherwise, using each tab's custom view.
 */
package app.audio.ui

import android.widget.TextView
import viewext.getThemeColor
import com.google.android.material.tabs.TabLayout
import com.cydetro.record.R
import com.cydetro.record.play.TranscriptionContentLayout

class TranscriptionTabListener(private val layout: TranscriptionContentLayout) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // A null custom view passes this ?. but fails the TextView cast below, so every tab needs
        // a TextView custom view.
        tab.customView?.isSelected = true
        (tab.customView as TextView).setTextColor(layout.getThemeColor(R.color.colorPrimary))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.isSelected = false
        (tab.customView as TextView).setTextColor(layout.getThemeColor(R.color.textColorSecondary))
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
