/*
 * Runs a suspend block as a small state machine held in label. The first resume calls the block
 * with this object as its continuation. The second resume returns the value the block resumed
 * with, and any later resume throws.
 */
package coroutine.intrinsics

import J4.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Continuation bound to [context] that invokes [block] on [receiver] when first resumed.
 */
@Suppress("UNCHECKED_CAST")
class ContextCoroutine<R, T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    private val block: suspend R.() -> T,
    private val receiver: R
) : c_2(completion as Continuation<Any?>, context) {
    private var label = 0

    override fun e(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                // The label advances before the block is invoked, so a block that suspends and
                // later resumes this continuation lands in branch 1.
                label = 1
                // A failed result is rethrown here, and the block then never runs.
                result.getOrThrow()
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
