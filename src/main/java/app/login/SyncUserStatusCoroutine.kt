/*
 * Refreshes the stored VIP flag from payment status, leaving it unchanged on failure.
 */
package app.login

import app.network.DebugFlags
import app.subscription.VipState

suspend fun syncUserStatus() {
    val m = DebugFlags.getPaymentApi()
        .getPaymentStatus()
    if (m.isSuccess) VipState.setVip(m.data?.isVip() == true)
}
