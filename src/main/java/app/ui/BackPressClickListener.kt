package app.ui

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

/**
 * Click handler that forwards to the hosting activity's onBackPressed().
 */
class BackPressClickListener(
    private val imageView: ImageView
) : (View) -> Unit {
    /**
     * The cast assumes the image view sits in an AppCompatActivity; any other context type throws
     * ClassCastException.
     */
    override fun invoke(v: View) {
        (imageView.context as AppCompatActivity).onBackPressed()
    }
}
