/*
 * Checks the entered code, and on success stores the login flag and phone in MMKV, announces the
 * login, refreshes VIP status on the IO dispatcher and moves the guide to its next page.
 */
package app.login

import app.common.LoginNotifier
import app.util.DimensionUtils
import com.cydetro.record.R
import com.cydetro.record.guide.GuideActivity
import com.cydetro.record.login.VerifyCodeLayout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VerifyCodeLayout.verifyCodeCoroutine(code: String){
    // Refresh is toggled on here and toggled back on each exit path, so every return needs a
    // matching second toggle.
    VerifyCodeLayout.toggleRefresh(this)
    val valid = VerifyCodeLayout.viewModelOf(this).verifyCode(code)
    if (!valid) {
        DimensionUtils.showViewToast(this, R.string.verification_code_wrong)
        VerifyCodeLayout.toggleRefresh(this)
        return
    }
    val phone = VerifyCodeLayout.viewModelOf(this).phone
    MMKV.defaultMMKV().putBoolean("USER_SHOULD_LOGIN", true)
    MMKV.defaultMMKV().putString("USER_PHONE", phone)
    LoginNotifier.notifyLoggedIn()
    // withContext suspends until the status sync finishes, so the next page opens only after the
    // VIP state has been set.
    withContext(Dispatchers.IO) { syncUserStatus() }
    (context as? GuideActivity)?.container?.showNext()
    VerifyCodeLayout.toggleRefresh(this)
    return
}

/** The request above as a coroutine block; VerifyCodeSubmitClick launches it. */
class VerifyCodeCoroutine(private val layout: VerifyCodeLayout, private val code: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = layout.verifyCodeCoroutine(code)
}
