/*
 * Implementations apply the progress themselves; the interface holds no state.
 */
package app.anim

/**
 * Animation target of AnimatorUpdateDispatcher kind 3: told each frame's fraction.
 */
interface ProgressHandler {
    fun update(progress: Float)
}
