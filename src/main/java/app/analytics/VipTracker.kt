/*
 * Sends the bare user_vip event, which carries only the shared user status and language.
 */
package app.analytics

import analytics.Analytics

/**
 * Reports that the user has become VIP (VipState calls it on every change to VIP).
 */
object VipTracker {
    @JvmStatic
    fun trackVip() {
        Analytics.track("user_vip")
    }
}
