package app.subscription

/**
 * Refreshes the VIP flag from the payment status endpoint; any failure clears it.
 */
class VipCheckCoroutine(
    private val repository: PaymentApi?
) {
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
