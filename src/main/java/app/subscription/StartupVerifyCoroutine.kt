/*
 * Verifies a purchase token with the STARTUP_VERIFY tag, caches the returned payment state in MMKV
 * and may call retryAction. Non-zero codes are ignored.
 */
package app.subscription

import com.tencent.mmkv.MMKV

/**
 * Startup verification of a purchase token with the server.
 */
class StartupVerifyCoroutine(
    private val repository: PaymentApi,
    private val productId: String,
    private val purchaseToken: String,
    private val attributionId: String,
    private val retryAction: () -> Unit
) {
    suspend fun run() {
        val response = repository.verifyGooglePlay(productId, purchaseToken, "STARTUP_VERIFY", attributionId)

        if (response.code == 0 && response.data != null) {
            val state = response.data?.paymentState ?: -1
            MMKV.defaultMMKV().putInt("payment_state", state)

            // retryAction runs only for state 2 when auto-renew is not STATUS_ON, which includes a
            // null status. A missing paymentState stores -1 and never retries.
            if (state == 2 && response.data?.autoRenewStatus != "STATUS_ON") {
                retryAction()
            }
        }
    }
}
