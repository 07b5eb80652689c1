/*
 * Tracks a BottomMoreLayout's state across an animation: it is 1 while the animation runs, then 3
 * or 6 depending on the final value.
 */
package homeui

import android.animation.Animator
import android.animation.ValueAnimator
import free.talent.transcribe.BottomMoreLayout

class AnimatorStateListener(
    private val layout: BottomMoreLayout,
    source: BottomMoreLayout
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        val endValue = (animation as ValueAnimator).animatedValue
        // Only a final value equal to a Float 0f gives 3; any other value or type gives 6.
        layout.state = if (endValue == 0f) 3 else 6
    }

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) {
        layout.state = 1
    }
}
