package app.subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Polls the VIP status every 1s for the first attempts, then every 2s.
 * If it never turns VIP, LoadProductsCoroutine (onVerifyFailed) runs on the main thread.
 */
class PollAndSyncCoroutine(private val activity: PaymentBaseActivity) {
    suspend fun run() {
        val success = activity.pollVipStatus(VipSyncCoroutine(activity))
        // Only a run that never sees VIP reaches the fallback.
        if (!success) {
            withContext(Dispatchers.Main, LoadProductsCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
