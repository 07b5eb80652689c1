/*
 * On a click, treats the context as an AppCompatActivity, runs its back handling, then records the
 * recordpage_zoom_small analytics event.
 */
package audioview

import android.content.Context
import android.view.View
import analytics.Analytics
import androidx.appcompat.app.AppCompatActivity

class BackClickListener(val context: Context) : Function1<View, Unit> {
    override fun invoke(view: View) {
        (context as AppCompatActivity).onBackPressed()
        Analytics.track("recordpage_zoom_small")
    }
}
