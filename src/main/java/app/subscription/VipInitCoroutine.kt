package app.subscription

import androidx.activity.ComponentActivity
import app.tasks.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Calls terminateAlipaySign(userId, "VIP", "vivo", deviceId) and hands the
 * response to VipMessageCoroutine on the main thread.
 */
class VipInitCoroutine(
    private val repository: PaymentApi,
    private val userId: String,
    private val activity: ComponentActivity
) {
    suspend fun run() {
        // Runs on the caller's dispatcher; only the follow-up hop below is moved to Main.
        val response = repository.terminateAlipaySign(
            userId,
            "VIP",
            "vivo",
            DeviceInfo.getImei()
        )
        // VipMessageCoroutine touches the activity, so it must run on the main thread.
        withContext(Dispatchers.Main, VipMessageCoroutine(response, activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
