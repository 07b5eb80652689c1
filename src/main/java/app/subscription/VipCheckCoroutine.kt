package app.subscription

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the VIP flag from the payment status endpoint; any failure clears it.
 */
class VipCheckCoroutine(
    private val repository: PaymentApi?
) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing completion (always null), as for a coroutine body. */
    constructor(repository: PaymentApi?, completion: Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // A null repository leaves the flag untouched, as does an unsuccessful response.
            val response = repository?.getPaymentStatus()
            if (response != null && response.isSuccess) {
                val info = response.data
                VipState.setVip(info?.isVip == true)
            }
        } catch (e: Throwable) {
            // Any thrown error, network included, downgrades the user to non-VIP.
            VipState.setVip(false)
        }
    }
}
