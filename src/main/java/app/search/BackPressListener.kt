/*
 * Click callback that forwards a back press to the activity behind its context.
 */
package app.search

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity

class BackPressListener(private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        // Throws ClassCastException if the context is not an AppCompatActivity.
        val activity = context as AppCompatActivity
        activity.onBackPressed()
    }
}
