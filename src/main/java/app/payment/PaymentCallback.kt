/*
 * Exposes a host whose container view gives each animation frame something to redraw.
 */
package app.payment

import android.view.View

/**
 * Animation target of AnimatorUpdateDispatcher kind 1: each frame redraws the parent of its host's
 * container.
 */
interface PaymentCallback {
    val host: Host

    interface Host {
        val container: View
    }
}
