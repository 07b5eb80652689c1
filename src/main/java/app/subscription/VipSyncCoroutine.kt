package app.subscription

/**
 * Single VIP status check used by the polling loop.
 */
class VipSyncCoroutine(private val activity: PaymentBaseActivity) {
    /**
     * True only when the server reports isVip; also updates VipState.
     */
    suspend fun run(): Boolean = activity.syncVipStatus()
}
