package extensions

import android.view.View
import android.view.ViewGroup

/**
 * Sets the top margin; the other margins keep their current value.
 */
fun View.setMarginsDefault(topMargin: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = topMargin
}
