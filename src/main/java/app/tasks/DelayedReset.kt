package app.tasks

import kotlinx.coroutines.delay

class DelayedReset(
    private val duration: Long,
    private val state: CoroutineState
) {
    @Suppress("Unused")
    suspend operator fun invoke(): Unit = state.let {
        // delay() is cancellable, so cancelling during the wait leaves isActive unchanged.
        delay(duration)
        it.isActive = false
    }
}
