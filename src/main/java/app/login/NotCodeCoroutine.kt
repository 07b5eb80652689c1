/*
 * Resends the verification code to the view model's stored phone and dismisses the layout, unless
 * a countdown is still running, in which case it only shows the remaining seconds.
 */
package app.login

import app.BaseApplication
import app.util.DimensionUtils
import com.cydetro.record.R
import com.cydetro.record.login.NotCodeLayout

 suspend fun NotCodeLayout.sendCodeFromNotCode(){
    if (NotCodeLayout.viewModelOf(this).getRemainingSeconds() > 0) {
        DimensionUtils.showToast(BaseApplication.getInstance().getString(R.string.format_sent_countdown, NotCodeLayout.viewModelOf(this).getRemainingSeconds()))
    } else {
        NotCodeLayout.viewModelOf(this).sendVerificationCode(NotCodeLayout.viewModelOf(this).phone)
        dismissCallback()
    }
}
