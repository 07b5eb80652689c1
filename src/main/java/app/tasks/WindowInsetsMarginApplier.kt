/*
 * Adds system window insets onto a view's base margins for the edges the four flags select, then
 * assigns the layout params back so the view lays out again.
 */
package app.tasks

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

class WindowInsetsMarginApplier(
    private val applyLeft: Boolean,
    private val applyTop: Boolean,
    private val applyRight: Boolean,
    private val applyBottom: Boolean
) {
    operator fun invoke(view: View, insets: WindowInsets, spacing: Spacing, margin: Spacing) =
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Example: a left margin of 8 with a 24 px inset gives 32 when applyLeft is set, else
            // 8.
            leftMargin = margin.left + if (applyLeft) insets.systemWindowInsetLeft else 0
            topMargin = margin.top + if (applyTop) insets.systemWindowInsetTop else 0
            rightMargin = margin.right + if (applyRight) insets.systemWindowInsetRight else 0
            bottomMargin = margin.bottom + if (applyBottom) insets.systemWindowInsetBottom else 0
        }.let { view.layoutParams = it }
}
