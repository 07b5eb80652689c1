/*
 * Runs a callable inside a TransactionBlock as a two-state suspendable lambda. invoke builds a
 * fresh instance that holds the receiver as its scope, and invokeSuspend then hands the block to
 * SubscriptionUtils.runBlocking, passing COROUTINE_SUSPENDED up if that call returns it.
 */
package app.room.coroutines

import app.billing.util.SubscriptionUtils
import app.coroutine.flow.SuspendFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.util.concurrent.Callable

internal class RoomExecuteContinuation(
    private val inTransaction: Boolean,
    private val db: RoomDatabase,
    private val tableNames: Array<String>,
    private val callable: Callable<Any>,
    completion: Continuation<RoomExecuteContinuation>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<SuspendFunction, Continuation<Unit>, Any?> {
    /**
     * Receiver stored by create; invokeSuspend casts it to SuspendFunction, so it must be set
     * before state 0 runs.
     */
    private var scope: Any? = null
    /**
     * Resume point: 0 before the block starts, 1 after it has been handed off; any other value
     * throws.
     */
    private var label = 0
    override fun invoke(p1: SuspendFunction, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RoomExecuteContinuation).invokeSuspend(
            Result.success(
                Unit
            )
        )
    }
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val roomExecuteContinuation = RoomExecuteContinuation(
            inTransaction,
            db,
            tableNames,
            callable,
            completion as Continuation<RoomExecuteContinuation>?
        )
        roomExecuteContinuation.scope = value
        return roomExecuteContinuation
    }


    // State 0 starts the transaction block; state 1 is the resume after it suspended.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                result.getOrThrow()

                val scope = scope as SuspendFunction
                val transactionBlock = TransactionBlock(
                    inTransaction,
                    db,
                    scope,
                    tableNames,
                    callable,
                    null
                )
                // Set before the call so that a run that suspends resumes into state 1 instead of
                // starting the block again.
                label = 1
                if (SubscriptionUtils.runBlocking(
                        transactionBlock,
                        this
                    ) === suspended
                ) return suspended
            }

            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both when runBlocking finishes without suspending and after a resume in state 1.
        return Unit
    }
}
