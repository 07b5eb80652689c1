/*
 * Click handler that runs VipInitCoroutine with the VIP API, the build's appId and the activity,
 * inside that activity's lifecycle scope.
 */
package app.more

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import com.cydetro.record.utils.BuildVariant
import app.network.DebugFlags
import androidx.lifecycle.lifecycleScope
import app.subscription.VipInitCoroutine
import kotlinx.coroutines.launch

class PayClickAction(private val context: Context) : (View) -> Unit {
    override fun invoke(it: View) {
        // The context must be a ComponentActivity, or this cast throws.
        val activity = context as ComponentActivity
        activity.lifecycleScope.launch {
            VipInitCoroutine(DebugFlags.vipApi, BuildVariant.appId, activity).run()
        }
    }

}
