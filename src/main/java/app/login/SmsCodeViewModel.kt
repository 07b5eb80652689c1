/*
 * Drives a phone-code login: checks whether a number is registered, requests an SMS code, runs a
 * resend countdown and verifies the typed code. sendVerificationCode stores the number in phone,
 * signs the request and passes the reply to handleSendResult, which starts countdownRunnable on
 * the main-thread handler and saves a resend deadline in OnePennyFlag. countdownSeconds is the
 * state observers watch, with -1 meaning idle. verifyCode and getRemainingSeconds read phone, so
 * it must be set first.
 */
package app.login

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.BaseApplication
import com.cydetro.common.BaseModel
import com.cydetro.common.ContextProvider
import com.cydetro.record.R
import com.cydetro.record.utils.ViewUtilsKt
import okio.ByteString.Companion.encodeUtf8
import app.network.DebugFlags
import app.prefs.OnePennyFlag
import sms.SendCodeResult
import app.util.DimensionUtils
import java.net.UnknownHostException

class SmsCodeViewModel : ViewModel() {
    /**
     * Seconds left before another code may be requested, or -1 when idle; it is written with
     * setValue, so writers must be on the main thread.
     */
    @JvmField
    val countdownSeconds = MutableLiveData<Int>(-1)
    var phone = ""
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Ticks once a second and counts down to 0; the next tick sets -1 and stops reposting, so from
     * 3 the values run 2, 1, 0, -1.
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            val currentSeconds = countdownSeconds.value ?: -1
            if (currentSeconds > 0) {
                countdownSeconds.value = currentSeconds - 1
                mainHandler.postDelayed(this, 1000)
            } else {
                countdownSeconds.value = -1
            }
        }
    }
    var codeSent = false

    /**
     * True only when the reply has data with isRegistered true; null data or any exception gives
     * false.
     */
    suspend fun isPhoneRegistered(phoneNumber: String): Boolean {
        try {
            val prefix = "+86"
            val fullNumber = prefix + phoneNumber
            val data = DebugFlags.phoneApi.validatePhone(fullNumber).data

            data?.let { if (it.isRegistered) { return true } else { return false } }

            return false
        } catch (_: Exception) {
            return false
        }
    }

    /**
     * Resolves to whether the server reported success; on failure a toast is shown and the
     * countdown stays at or returns to -1.
     */
    suspend fun sendVerificationCode(phoneNumber: String): Boolean {
        phone = phoneNumber

        val prefix = "+86"
        val fullNumber = prefix + phoneNumber

        var d: BaseModel<SendCodeResult>
        try {
            // Drops any queued tick so a resend does not run two countdown loops on the same
            // LiveData.
            mainHandler.removeCallbacks(countdownRunnable)
            val product = BaseApplication.getInstance().getProduct()
            val time = System.currentTimeMillis()
            val appId = BaseApplication.getInstance().getString(R.string.message_key_id)
            val appSecret = BaseApplication.getInstance().getString(R.string.message_key)
            // Signature is the SHA-256 hex of product, full number, millisecond time and secret
            // joined in that order; verifyCode inserts the code after the number.
            val s = product + fullNumber + time + appSecret
            val hashSign = s.encodeUtf8().sha256().hex()
            d = DebugFlags.phoneApi.obtainVerifySms(fullNumber, time, appId, hashSign)
            handleSendResult(d)
            if (!d.isSuccess) DimensionUtils.showToast(BaseApplication.getInstance().getString(R.string.request_failed))
            return d.isSuccess
        } catch (e: Exception) {
            countdownSeconds.value = -1
            if (e is UnknownHostException) {
                DimensionUtils.showToast("network error")
            } else {
                val str = BaseApplication.getInstance().getString(R.string.request_failed)
                str?.let { message ->
                    val appContext = ContextProvider.Companion.getAppContext()
                    appContext?.let {
                        val context = appContext
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }
                }
            }
            return false
        }
    }

    /**
     * For an expireTime of 60000 ms the value becomes 59 and ticking starts one second later; a
     * missing countdown gives 0 - 1 = -1, and the one posted tick keeps it there.
     */
    fun handleSendResult(model: BaseModel<SendCodeResult>) {
        if (model.isSuccess) {
            val sendCodeResult = model.data
            val expireMs = sendCodeResult?.countdown?.expireTime ?: 0L
            countdownSeconds.value = ((expireMs / 1000).toInt()) - 1
            mainHandler.postDelayed(countdownRunnable, 1000)

            val c2 = model.data?.countdown?.serverTime ?: run {
                System.currentTimeMillis()
            }

            model.data?.countdown?.serverTime?.let { ViewUtilsKt.formatDateTime(it) }
            ViewUtilsKt.formatDateTime(System.currentTimeMillis())

            val str = "next_send_time"
            // The key is next_send_time plus the number, with the server time (or the device time)
            // plus the expiry as the deadline.
            OnePennyFlag.putLong("$str${phone}", c2 + expireMs)
            codeSent = true
        } else {
            countdownSeconds.value = -1
        }
    }

    /**
     * A deadline 30500 ms ahead gives 30; with nothing stored the default is now, giving 0, and a
     * passed deadline gives a negative number.
     */
    fun getRemainingSeconds(): Int {
        val currentTimeMillis = System.currentTimeMillis()
        val next = OnePennyFlag.getLong("next_send_time" + phone, currentTimeMillis)
        val diff = (next - currentTimeMillis) / 1000
        diff.toInt().let {
            ViewUtilsKt.formatDateTime(next)
            ViewUtilsKt.formatDateTime(currentTimeMillis)

            return it
        }
    }

    /**
     * True only when the reply's isValid is true for the number held in phone; anything else, or
     * an exception, gives false.
     */
    suspend fun verifyCode(code: String): Boolean {
        return try {
            val prefix = "+86"
            val fullNumber = prefix + phone

            val product = BaseApplication.getInstance().getProduct()
            val time = System.currentTimeMillis()
            val appId = BaseApplication.getInstance().getString(R.string.message_key_id)
            val appSecret = BaseApplication.getInstance().getString(R.string.message_key)
            val s = product + fullNumber + code + time + appSecret
            val hashSign = s.encodeUtf8().sha256().hex()

            val model = DebugFlags.phoneApi.verifyPhoneCode(fullNumber, code, time, appId, hashSign)
            val verifyResult = model.data
            if (verifyResult?.isValid == true) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }
}
