/*
 * Implementers expose the single view whose alpha the animation drives.
 */
package app.view

import android.view.View

/**
 * Animation target of AnimatorUpdateDispatcher kind 4: its target view's alpha follows the
 * animated value.
 */
interface FadeView {
    val targetView: View
}
