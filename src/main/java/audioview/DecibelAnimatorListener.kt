/*
 * Copies each animation frame's float value into the amplitude view's scrollOffset and redraws it,
 * so the animator drives the view's scrolling.
 */
package audioview

import android.animation.ValueAnimator
import com.cydetro.record.audio.view.DecibelAmplitudeView

class DecibelAnimatorListener(val view: DecibelAmplitudeView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.scrollOffset = animation.animatedValue as Float
        view.invalidate()
    }
}
