/*
 * Suspending wrapper that loads sign data into the given layout.
 */
package app.more

import com.cydetro.record.more.ui.TerminateSignLayout

suspend fun terminateSignCoroutine(terminateSignLayout: TerminateSignLayout) {
    TerminateSignLayout.loadSignData(terminateSignLayout)
}
