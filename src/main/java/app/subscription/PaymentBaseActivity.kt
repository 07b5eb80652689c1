/*
 * Gives payment screens a server-backed VIP check and a bounded wait for a purchase to show up.
 * launchVipChecks starts ClearStateCoroutine on Main and, on IO under PresenterErrorHandler,
 * PollAndSyncCoroutine, which drives pollVipStatus. Each attempt goes through VipSyncCoroutine
 * into syncVipStatus, which stores the result in VipState. Subclasses supply repository and may
 * override the three empty verify hooks.
 */
package app.subscription

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

/**
 * Base for payment activities: VIP status sync and polling.
 */
abstract class PaymentBaseActivity : AppCompatActivity() {
    abstract val repository: PaymentApi

    open fun onVerifyStarted() {}
    open fun onVerifySucceeded() {}
    open fun onVerifyFailed() {}

    /**
     * Created as a field initializer, so it is registered before the activity starts, as
     * registerForActivityResult requires. Results go to VerifyResultCallback(this, 10).
     */
    @JvmField
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VerifyResultCallback(this, 10))

    suspend fun syncVipStatus(): Boolean {
        val response = repository.getPaymentStatus()
        // Null data or a null isVip counts as not VIP and is still written to VipState, so it
        // clears the flag. An exception skips the write and propagates to the caller.
        val isVip = response.data?.isVip == true
        VipState.setVip(isVip)
        return isVip
    }

    /**
     * Five attempts in total: two at 1s spacing, then three at 2s, about 8s maximum. Returns true
     * on the first VIP result after reporting the verified purchase on Main.
     */
    suspend fun pollVipStatus(sync: VipSyncCoroutine): Boolean {
        repeat(2) {
            delay(1000)
            if (sync.run()) {
                // repeat is inline, so this return leaves pollVipStatus at once. For example, a
                // first VIP result on attempt three arrives after 1s + 1s + 2s = 4s.
                withContext(Dispatchers.Main, PurchaseDoneCoroutine(this@PaymentBaseActivity, null) as suspend CoroutineScope.() -> Unit)
                return true
            }
        }
        repeat(3) {
            delay(2000)
            if (sync.run()) {
                withContext(Dispatchers.Main, PurchaseDoneCoroutine(this@PaymentBaseActivity, null) as suspend CoroutineScope.() -> Unit)
                return true
            }
        }
        return false
    }

    fun launchVipChecks() {
        // Main-thread work
        lifecycleScope.launch(Dispatchers.Main, block = ClearStateCoroutine(this@PaymentBaseActivity, null) as suspend CoroutineScope.() -> Unit)

        // IO-thread VIP polling
        val handler = PresenterErrorHandler(CoroutineExceptionHandler.Key, this)
        // Exceptions from polling go to this handler. lifecycleScope cancels the loop, including
        // its delays, when the activity is destroyed.
        lifecycleScope.launch(handler + Dispatchers.IO) { PollAndSyncCoroutine(this@PaymentBaseActivity).run() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
