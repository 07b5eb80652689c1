package app.login

import app.BaseApplication
import viewext.getThemeColor
import app.util.DimensionUtils
import com.cydetro.record.R
import com.cydetro.record.guide.GuideActivity
import com.cydetro.record.login.FetchCodeLayout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun FetchCodeLayout.fetchCodeCoroutine(phone: String){
    FetchCodeLayout.toggleSendState(this)
    // An unregistered phone only gets the login hint; no code is sent.
    if (!FetchCodeLayout.viewModelOf(this).isPhoneRegistered(phone)) {
        hint.setText(R.string.phone_number_to_login)
        hint.setTextColor(getThemeColor(R.color.default_text_color))
        FetchCodeLayout.toggleSendState(this)
        return
    }
    hint.setText(R.string.enter_the_code)
    hint.setTextColor(getThemeColor(R.color.warning))
    // The countdown is read for the number being sent, not the one sent before it.
    FetchCodeLayout.viewModelOf(this).phone = phone
    if (FetchCodeLayout.viewModelOf(this).getRemainingSeconds() > 0) {
        DimensionUtils.showToast(BaseApplication.getInstance().getString(R.string.format_sent_countdown, FetchCodeLayout.viewModelOf(this).getRemainingSeconds()))
        FetchCodeLayout.toggleSendState(this)
        return
    }
    val ret = FetchCodeLayout.viewModelOf(this).sendVerificationCode(phone)
    // If sending fails, the send state is toggled back before returning.
    if (!ret) {
        FetchCodeLayout.toggleSendState(this)
        return
    } else {
        // The old code is cleared before the next page is shown.
        codeInput.setText("")
        (context as? GuideActivity)?.container?.showNext()
        FetchCodeLayout.toggleSendState(this)
        return
    }
}

/** The request above as a coroutine block; FetchCodeSubmitClick launches it. */
class FetchCodeCoroutine(private val layout: FetchCodeLayout, private val phone: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = layout.fetchCodeCoroutine(phone)
}
