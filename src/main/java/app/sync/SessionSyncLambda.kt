/*
 * Sends an email event for a phone and code, then passes this scope to cancelScope.
 */
package app.sync

import app.billing.util.SubscriptionUtils
import kotlinx.coroutines.CoroutineScope
import app.network.DebugFlags

suspend fun CoroutineScope.sessionSyncLambda(phone: String, code: String) {
    DebugFlags.summarizeApi.sendEmailEvent(phone, code)
    SubscriptionUtils.cancelScope(this)
}
