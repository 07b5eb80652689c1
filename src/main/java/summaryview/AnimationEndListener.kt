/*
 * Android calls onAnimationEnd after a cancel too, so onEnd also runs for cancelled animations.
 */
package summaryview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs onEnd, when there is one, once the animation ends.
 */
class AnimationEndListener(private val onEnd: (() -> Unit)?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke()
    }
}
