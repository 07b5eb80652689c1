package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedReset(
    private val duration: Long,
    private val state: CoroutineState
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launch block form: LaunchDelayedAction starts this in the state's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    @Suppress("Unused")
    suspend operator fun invoke(): Unit = state.let {
        // delay() is cancellable, so cancelling during the wait leaves isActive unchanged.
        delay(duration)
        it.isActive = false
    }
}
