/*
 * Click handler that presses back on the hosting activity, then logs an analytics event; the
 * context must be an AppCompatActivity.
 */
package app.recordui

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import analytics.Analytics

internal class ZoomBackClickHandler(private val context: Context) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        (context as AppCompatActivity).onBackPressed()
        Analytics.logEvent("recordpage_zoombig_back")
    }
}
