/*
 * Setup function applied to each star view; its click listener captures index and ratingBar, so
 * every star reports its own position.
 */
package ratingviews

import android.widget.ImageView
import com.cydetro.record.R
import com.cydetro.record.rate.MyRatingBar

/**
 * Sets up the star at [index] of [ratingBar]: it starts empty, and a tap fills the stars up to it
 * and reports the index to the bar's rating listener.
 */
class StarClickListener(private val index: Int, private val ratingBar: MyRatingBar) : (ImageView) -> Unit {
    override fun invoke(star: ImageView) {
        star.setImageResource(R.drawable.rounded_rate)
        star.setOnClickListener {
            // The stars are updated before the listener hears the index; with no listener set,
            // only the stars change.
            MyRatingBar.applyRating(index, ratingBar)
            ratingBar.ratingChangeListener?.invoke(index)
        }
    }
}
