package app.more

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import com.cydetro.record.utils.BuildVariant
import app.network.DebugFlags
import payment.VipInitializer

/**
 * The context must be a ComponentActivity or the cast throws.
 */
class PayClickAction(private val context: Context) : (View) -> Unit {
    override fun invoke(it: View) {
        VipInitializer.start(
            context as ComponentActivity,
            DebugFlags.paymentApi,
            BuildVariant.appId
        )
    }

}
