/*
 * Maps play-screen actions to analytics events, leaving the screen on delete and redrawing the
 * header on rename.
 */
package app.audio.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import analytics.Analytics
import com.cydetro.record.play.AudioPlayLayout
import com.cydetro.record.utils.ActionCallback

class PlayLayoutCallbacks(private val layout: AudioPlayLayout, private val context: Context) : ActionCallback {
    override fun onExport() {
        Analytics.logEvent("filespage_export_click")
    }

    override fun onDelete() {
        (context as AppCompatActivity).onBackPressed()
        Analytics.logEvent("filespage_delete")
    }

    override fun onRename(name: String) {
        // Skipped when no header adapter is set.
        layout.headerAdapter?.notifyItemChanged(0)
    }
}
