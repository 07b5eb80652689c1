/*
 * Runs the producer block through e_2, then requires that the scope, cast to r_2, report true from
 * c.e() once super.b returns.
 */
package c5

import b5.C_2
import b5.o_2
import b5.r_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class d_2<T>(
    block: suspend C_2<T>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    onBufferOverflow: o_2 = o_2.SUSPEND
) : e_2<T>(block, context, capacity, onBufferOverflow) {

    override suspend fun b(scope: C_2<T>) {
        super.b(scope)
        // When c.e() is false, check throws IllegalStateException with this message; a scope that
        // is not an r_2 fails the cast with ClassCastException first.
        check((scope as r_2<*>).c.e()) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
        }
    }
}
