/*
 * Runs a flow action, bound to a producer scope, through a lifecycle collector for the given owner
 * and state, then closes that scope.
 */
package androidx.lifecycle

import app.billing.util.SubscriptionUtils
import app.coroutine.flow.FlowAction
import kotlinx.coroutines.channels.ProducerScope

suspend fun repeatOnLifecycleBlock(
    owner: Lifecycle, 
    state: Lifecycle.State, 
    flowAction: FlowAction, 
    scope: ProducerScope<Any?>
) {
    val func = scopedBlock(flowAction, scope)
    require(state != Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    // A destroyed owner skips the collector, but the scope is still closed.
    if (owner.currentState !== Lifecycle.State.DESTROYED) {
        SubscriptionUtils.runBlocking(lifecycleCollector(owner, state, func))
    }
    scope.close(null)
}
