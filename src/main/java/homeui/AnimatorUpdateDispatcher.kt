/*
 * Routes each ValueAnimator frame to one target, chosen by the kind code fixed at construction.
 * Kinds 0 and 4 apply the animated Float as translation or alpha, 2 and 3 pass the animated
 * fraction, 5 reports a percent for a folder id, and 1 invalidates a parent view.
 */
package homeui

import android.animation.ValueAnimator
import android.view.View
import app.anim.ProgressHandler
import app.drawable.ProgressDrawable
import app.prefs.OnePennyFlag
import app.payment.PaymentCallback
import app.view.FadeView
import free.talent.transcribe.BottomMoreLayout

// Shared update listener; `kind` selects which target is animated.
class AnimatorUpdateDispatcher(
    private val target: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Fixes kind 1 for a PaymentCallback target.
     */
    constructor(target: PaymentCallback, view: View) : this(target, 1)

    /**
     * A target whose type doesn't match its kind throws ClassCastException on the first frame.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) = when (kind) {
        0 -> (target as BottomMoreLayout).run {
            translationY = animation.animatedValue as Float
        }
        1 -> (target as PaymentCallback).run {
            ((host.container.parent) as View).invalidate()
        }
        2 -> {
            val progress = animation.animatedFraction

            (target as ProgressDrawable).run {
                // Skips the redraw when the fraction hasn't changed since the last frame.
                if (this.progress != progress) {
                    this.progress = progress
                    invalidateSelf()
                }
            }
        }
        3 -> {
            val progress = animation.animatedFraction

            (target as ProgressHandler).run {
                update(progress)
            }
        }
        4 -> {
            val alpha = animation.animatedValue as Float

            (target as FadeView).run {
                targetView.alpha = alpha
            }
        }
        5 -> {
            // Example: an animated value of 0.456f becomes 45.6 and truncates to 45.
            val progress = (animation.animatedValue as Float * (100)).toInt()
            val folderId = target as String
            OnePennyFlag.updateProgress(progress, folderId)
        }
        else -> {
            val progress = animation.animatedValue as Float

            // The other kind (6) was the card-check fade of Material's MaterialCardViewHelper, which R8
            // merged in here; only that helper's left-out copy (ui.cardview.MaterialCardHelper) uses it.
        }
    }
}
