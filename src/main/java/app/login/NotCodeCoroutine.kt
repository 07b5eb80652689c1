package app.login

import app.AppInstanceHolder
import app.ui.DimensionUtils
import com.cydetro.record.R
import com.cydetro.record.login.NotCodeLayout

 suspend fun NotCodeLayout.sendCodeFromNotCode(){
    // While a countdown is running, no new code is sent and the remaining seconds are shown.
    if (peekViewModel().remainingSeconds > 0) {
        DimensionUtils.showToast(AppInstanceHolder.getInstance().getString(R.string.format_sent_countdown, peekViewModel().remainingSeconds))
    } else {
        peekViewModel().sendVerificationCode(peekViewModel().phone)
        dismissCallback()
    }
}
