/*
 * Lays out a horizontal row of star images and repaints them to show a rating. setNumStars creates
 * the stars, each with a StarClickListener. applyRating repaints them through the private
 * setRating. The callback set by setOnRatingChange is only stored here. Measuring sums the stars'
 * widths and takes the tallest height, and layout places the stars edge to edge from the left.
 */
package com.cydetro.record.rate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import com.cydetro.record.R
import viewdsl.addImageView
import ratingviews.StarClickListener
import viewext.layoutStart
import viewext.outerHeight
import viewext.outerWidth

class MyRatingBar(context: Context) : ViewGroup(context) {
    var ratingChangeListener: ((Int) -> Unit)? = null
    private var numStars = 0

    /**
     * Fills every star whose position is at or below rating and shows the outline drawable for the
     * rest, so the index is zero-based: with five stars, rating 2 fills stars 0, 1 and 2, and
     * rating -1 fills none.
     */
    private fun setRating(rating: Int) {
        var index = 0
        for (child in children) {
            if (index <= rating) {
                (child as ImageView).setImageResource(R.drawable.rounded_star)
            } else {
                (child as ImageView).setImageResource(R.drawable.rounded_rate)
            }
            index++
        }

    }

    fun getNumStars(): Int {
        return numStars
    }

    /**
     * Appends one ImageView per star, giving each a StarClickListener built from its zero-based
     * index and this bar.
     */
    fun setNumStars(count: Int) {
        this.numStars = count
        for (i in 0..<count) {
            addImageView(
                init = StarClickListener(i, this)
            )
        }
    }


    fun setOnRatingChange(block: (Int) -> Unit) {
        ratingChangeListener = block
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val width = children.sumOf { it.outerWidth }

        // Tallest star decides the height
        val height = children.maxOf { it.outerHeight }

        setMeasuredDimension(
            View.resolveSize(width, widthMeasureSpec),
            View.resolveSize(height, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var childLeft = 0
        children.forEach { childView ->
            childView.layoutStart(childLeft, 0)
            childLeft += childView.outerWidth
        }
    }

    companion object {
        @JvmStatic
        fun applyRating(rating: Int, ratingBar: MyRatingBar) {
            ratingBar.setRating(rating)
        }
    }

}
