/*
 * On a click, shows RecordingFullLayout through MainActivity.showView and records
 * recordpage_zoom_big. The cast requires the context to be a MainActivity.
 */
package audioview

import android.content.Context
import android.view.View
import analytics.Analytics
import com.cydetro.record.audio.view.full.RecordingFullLayout
import com.cydetro.record.home.MainActivity

class ZoomInClickListener(val context: Context) : Function1<View, Unit> {
    override fun invoke(view: View) {
        MainActivity.showView(
            context as MainActivity,
            RecordingFullLayout::class.java
        )
        Analytics.track("recordpage_zoom_big")
    }
}
