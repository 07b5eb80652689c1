package app.login

import app.AppInstanceHolder
import app.theme.getThemeColor
import app.ui.DimensionUtils
import com.cydetro.record.R
import com.cydetro.record.guide.GuideActivity
import com.cydetro.record.login.FetchCodeLayout

suspend fun FetchCodeLayout.fetchCodeCoroutine(phone: String){
    toggleRefresh()
    // An unregistered phone only gets the login hint; no code is sent.
    if (!peekViewModel().isPhoneRegistered(phone)) {
        hintText.setText(R.string.phone_number_to_login)
        hintText.setTextColor(getThemeColor(R.color.default_text_color))
        toggleRefresh()
        return
    }
    hintText.setText(R.string.enter_the_code)
    hintText.setTextColor(getThemeColor(R.color.warning))
    if (peekViewModel().remainingSeconds > 0) {
        DimensionUtils.showToast(AppInstanceHolder.getInstance().getString(R.string.format_sent_countdown, peekViewModel().remainingSeconds))
        toggleRefresh()
        return
    }
    val ret = peekViewModel().sendVerificationCode(phone)
    // If sending fails, the method returns without the second toggleRefresh, so the indicator
    // stays in its toggled state.
    if (!ret) {
        return
    } else {
        // The old code is cleared before the next page is shown.
        codeInput.setText("")
        (context as? GuideActivity)?.container?.showNext()
        toggleRefresh()
        return
    }
}
