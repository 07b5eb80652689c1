/*
 * A Context-to-Unit function that asks MainActivity to show InterfaceLanguageLayout.
 */
package app.more

import android.content.Context
import androidx.activity.result.ActivityResult
import com.cydetro.record.home.MainActivity
import com.cydetro.record.more.ui.InterfaceLanguageLayout

/**
 * Opens the interface language screen inside MainActivity; other contexts are ignored. The
 * callback is the settings screen's activity-result handler.
 */
class OpenLanguageAction(private val callback: (ActivityResult) -> Unit) : (Context) -> Unit {
    override fun invoke(context: Context) {
        (context as? MainActivity)?.let {
            // Calls the default-argument form of showView: the 6 marks which trailing parameters
            // keep their defaults, and null is passed for the second argument.
            MainActivity.`showView$default`(it, InterfaceLanguageLayout::class.java, null, 6)
        }
    }
}
