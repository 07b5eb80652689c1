/*
 * Click handler that shows the remaining resend countdown as a toast, or launches a resend in the
 * context's lifecycle scope once the countdown has reached zero.
 */
package app.login

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.util.DimensionUtils
import com.cydetro.record.R
import com.cydetro.record.login.NotCodeLayout
import kotlinx.coroutines.launch

class NotCodeClickAction(
    val notCodeLayout: NotCodeLayout,
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        val remainingSeconds = NotCodeLayout.viewModelOf(notCodeLayout).getRemainingSeconds()
        if (remainingSeconds > 0) {
            DimensionUtils.showToast(
                context.getString(
                    R.string.format_sent_countdown,
                    NotCodeLayout.viewModelOf(notCodeLayout).getRemainingSeconds()
                )
            )
        } else
            (context as LifecycleOwner).lifecycleScope.launch {
                // sendCodeFromNotCode reads the countdown again before sending, so it does not
                // rely on the check above.
                notCodeLayout.sendCodeFromNotCode()
            }
    }
}
