package app.subscription

import analytics.Analytics
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Sends Google Play purchase token to server for verification.
 *
 * @param productId     Google Play subscription plan productId
 * @param purchaseToken Google Play purchaseToken
 * @param attributionId the attribution id the verify form sends last
 */
class GoogleVerifyCoroutine(
    private val repository: PaymentApi,
    private val productId: String,
    private val purchaseToken: String,
    private val attributionId: String,
    private val paymentCallback: PurchaseCallback?,
    private val retryAction: () -> Unit,
    private val errorHandler: CoroutineExceptionHandler
) {
    suspend fun run() {
        val response = repository.verifyGooglePlay(productId, purchaseToken, "INITIAL_VERIFY", attributionId)

        // The stored state falls back to -1 when paymentState is absent.
        if (response.code == 0 && response.data != null) {
            val paymentState = response.data?.paymentState ?: -1
            MMKV.defaultMMKV().putInt("payment_state", paymentState)
        }

        when (response.code) {
            0 -> {
                // Verify success
                paymentCallback?.onSuccess()
            }
            // 1001 means retry, done through the caller's action.
            1001 -> {
                retryAction()
            }
            1002 -> paymentCallback?.onError(response.code.toString())
            else -> ViewFactory.handleVerifyError(errorHandler, paymentCallback)
        }

        // Every non-zero code is logged, whichever branch handled it above.
        if (response.code != 0) {
            Analytics.logEvent("vip_verify_google_error_code", response.code.toString())
        }
    }
}
