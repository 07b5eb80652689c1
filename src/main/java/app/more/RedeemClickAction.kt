/*
 * Handles the redeem-code button: reads the typed code, asks the server to redeem it and reports
 * the outcome in a toast.
 */
package app.more

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.cydetro.record.R
import com.cydetro.record.home.MainActivity
import com.cydetro.record.more.ui.RedeemCodeLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.network.DebugFlags
import app.subscription.VipState
import app.util.DimensionUtils

class RedeemClickAction(
    private val layout: RedeemCodeLayout,
    private val view: TextView
) : (View) -> Unit {
    /**
     * A null or blank trimmed code shows redeem_code_empty and returns without sending any
     * request.
     */
    override fun invoke(it: View) {
        (layout.codeInput.text?.toString()?.trim().takeIf { code -> code != null && !code.isBlank() }
            ?: return Toast.makeText(view.context, R.string.redeem_code_empty, Toast.LENGTH_LONG).show())
            .let { code ->
                val context = layout.context as MainActivity
                context.lifecycleScope.launch(ErrorLogger(CoroutineExceptionHandler.Key)) {
                    val response = DebugFlags.vipApi.redeemOfferCode(code)
                    val statusModel = DebugFlags.vipApi.getPaymentStatus()

                    val activity = context

                    // Success needs both a successful redeem reply and a fresh payment status that
                    // reports VIP; only then is VipState set.
                    if (response.isSuccess && statusModel.data?.isVip == true) {
                        DimensionUtils.showToastRes(activity, R.string.str_unlocking_successful)
                        VipState.setVip(true)
                    } else {
                        DimensionUtils.showToastRes(activity, R.string.unlock_failed)
                    }
                }

                // dismissCallback runs right after the coroutine is launched, before the server
                // has replied.
                layout.dismissCallback()
            }
    }

}
