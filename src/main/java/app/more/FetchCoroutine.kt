/*
 * Suspends on the VIP API to fetch the current payment status.
 */
package app.more

import app.network.DebugFlags

suspend fun fetchCoroutine() = DebugFlags.vipApi.getPaymentStatus()
