package app.subscription

import com.alipay.sdk.app.PayTask
import com.cydetro.record.subscription.PayGuideActivity
import org.json.JSONObject

/**
 * Alipay one-time payment helper.
 */
object AlipayHelper {
    @JvmField
    var  payOrderId:String? = null
    /**
     * Fetch Alipay sign params from server, then call Alipay SDK payV2().
     * Returns the orderId on success, null on failure.
     */
    suspend fun payOrder(activity: PayGuideActivity, oaid: String): String? {
        // No order string from the server means Alipay is never opened.
        val signStr = fetchPayOrderId(activity.api, oaid) ?: return null
        val result = PayTask(activity).payV2(signStr, true)
        // Anything other than "9000", including user cancel, is treated as failure and yields
        // null.
        if (result["resultStatus"] != "9000") return null
        // A missing or malformed result body gives null, while a present response lacking
        // out_trade_no gives an empty string.
        return result["result"]
            ?.let { JSONObject(it) }
            ?.optJSONObject("alipay_trade_app_pay_response")
            ?.optString("out_trade_no", "")
    }

    suspend fun fetchPayOrderId(repository: PaymentApi, oaid: String): String? {
        return repository.checkoutAlipayOnce(oaid, "VIP").data?.orderStr
    }
}
