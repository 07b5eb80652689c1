/*
 * Pays for a plan through AlipayHelper and branches on whether a transaction id comes back:
 * success tracks an event, starts an upload tagged PAYMENT on an IO scope and runs VIP checks;
 * failure runs a pay guide job on the main dispatcher.
 */
package app.subscription.click

import analytics.Analytics
import app.billing.util.SubscriptionUtils
import app.view.ViewClickBinder
import app.subscription.AlipayHelper
import app.subscription.NoopErrorHandler
import app.subscription.layout.PlanConfig
import app.transcribe.request.TranscribeUploadCoroutine
import com.cydetro.record.subscription.PayGuideActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

suspend fun paymentResultHandler(
    activity: PayGuideActivity,
    planConfig: PlanConfig
) {
    // An absent flag reads as false, so the trial product is used only when it is set.
    val sku = if (MMKV.defaultMMKV().getBoolean("use_one_penny", false)) {
        planConfig.trialProductId
    } else {
        planConfig.productId
    }
    val transactionId = AlipayHelper.payOrder(activity, sku)

    // A null id is treated as a failed payment.
    if (transactionId != null) {
        Analytics.track("subs_success")

        val coroutine = CoroutineExceptionHandler.Key
        val callback = NoopErrorHandler(coroutine)
        ViewClickBinder.bind(SubscriptionUtils.createIoScope(), callback, TranscribeUploadCoroutine("PAYMENT", transactionId, null))

        activity.launchVipChecks()
    } else {
        ViewClickBinder.runInContext(Dispatchers.Main, PayGuideStartJob(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
