/*
 * Base for drawables whose subclasses render according to a mutable progress value.
 */
package app.drawable

import android.graphics.drawable.Drawable

/**
 * Animation target of AnimatorUpdateDispatcher kind 2: a drawable drawn at a progress fraction.
 */
abstract class ProgressDrawable : Drawable() {
    /**
     * Holds 0f until it is first assigned.
     */
    var progress: Float = 0f
}
