/*
 * Asks the server for Alipay sign parameters for the VIP product, then on Main either shows a
 * toast or opens the returned sign parameter.
 */
package app.subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests Alipay sign parameters. Code 1004 goes to ShowToastCoroutine,
 * otherwise the sign parameter is handed to OpenUrlCoroutine.
 */
class RestoreVipCoroutine(
    private val activity: PaymentBaseActivity,
    private val oaid: String
) {
    suspend fun run() {
        val response = activity.repository.signAlipay(oaid, "VIP", "vivo")
        // Code 1004 is checked before data, so the toast is shown even when data is present.
        if (response.code == 1004) {
            withContext(Dispatchers.Main, ShowToastCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        // If data or signParam is null, the call ends with no toast and no URL.
        val data = response.data ?: return
        val signParam = data.signParam
        if (signParam != null) {
            // Set before OpenUrlCoroutine runs, so later reads of AlipayHelper.payOrderId see this
            // subscriptionId.
            AlipayHelper.payOrderId = data.subscriptionId
            withContext(Dispatchers.Main, OpenUrlCoroutine(signParam, activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
