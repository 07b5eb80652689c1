package app

import app.billing.util.SubscriptionUtils
import com.cydetro.record.AbsAudioHomeLayout

/**
 * Collects the ad controller's data flow into an item filter, gated by this layout's lifecycle.
 */
suspend fun AbsAudioHomeLayout.audioHomeLayoutJob() {
    SubscriptionUtils.flowWithLifecycle(adController.dataFlow,lifecycle)
        .collect(ItemFilterCollector(this))
}
